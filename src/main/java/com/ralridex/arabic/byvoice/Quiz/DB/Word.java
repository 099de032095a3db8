/*
 * Plain holder whose public fields are set directly; per the tests, id is the 1-based row within a
 * category and sound a raw resource name.
 */
package com.ralridex.arabic.byvoice.Quiz.DB;

/**
 * One quiz row as Data_Algorithm_Manager fills it: word is asked, meaning is the right choice and
 * sound names the word's raw resource.
 */
public class Word {
    public String id;
    public String word;
    public String meaning;
    public String sound;

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getSound() {
        return sound;
    }
}
