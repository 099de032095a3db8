/*
 * Adds the 1-based category number to a word row, set once in the constructor; Home passes 1 to
 * 10.
 */
package com.ralridex.arabic.byvoice.Data_Pack;

/**
 * One row of a category list: a WorldPopulation that also knows its category, 1 to 10.
 */
public class WorldPopulation_cat extends WorldPopulation {
    private int cat;

    public WorldPopulation_cat(String arab, String amharic, int sound, int cat) {
        super(arab, amharic, sound);
        this.cat = cat;
    }

    public int getCat() {
        return cat;
    }
}
