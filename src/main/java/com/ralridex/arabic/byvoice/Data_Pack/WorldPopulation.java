/*
 * Holds one all-words list row as three values fixed at construction: Arabic text, Amharic text
 * and a raw sound resource id.
 */
package com.ralridex.arabic.byvoice.Data_Pack;

/**
 * One row of the all-words list: the Arabic, its Amharic meaning and its raw sound id.
 */
public class WorldPopulation {
    private String arab;
    private String amharic;
    /**
     * The raw resource id that the row's play button plays.
     */
    private int sound;

    public WorldPopulation(String arab, String amharic, int sound) {
        this.arab = arab;
        this.amharic = amharic;
        this.sound = sound;
    }

    public String getArab() {
        return arab;
    }

    public String getAmharic() {
        return amharic;
    }

    public int getSound() {
        return sound;
    }
}
