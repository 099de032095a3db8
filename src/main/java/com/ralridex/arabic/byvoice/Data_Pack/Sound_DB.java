/*
 * Cuts one shared list of sound ids into ten category arrays using the same bounds as Text_pack,
 * so index i of a category's sounds belongs to text entry i of that category. Category 4's range
 * lies before category 3's in the shared list.
 */
package com.ralridex.arabic.byvoice.Data_Pack;

import java.util.Arrays;

/**
 * The sounds of the ten lesson categories of Text_pack, index for index, sliced from Sound_DB_ALL.
 */
public class Sound_DB {
	/**
	 * Built once for the class, but each instance still makes its own copies, with end bounds
	 * exclusive.
	 */
	private static final Sound_DB_ALL ALL = new Sound_DB_ALL();

	// 1 basics
	public int[] words_sound01 = Arrays.copyOfRange(ALL.words_sound01, 0, 170);
	// 2 questions
	public int[] words_sound02 = Arrays.copyOfRange(ALL.words_sound01, 170, 219);
	// 3 useful words
	public int[] words_sound03 = Arrays.copyOfRange(ALL.words_sound01, 261, 472);
	// 4 greetings
	public int[] words_sound04 = Arrays.copyOfRange(ALL.words_sound01, 219, 261);
	// 5 directions and travel
	public int[] words_sound05 = Arrays.copyOfRange(ALL.words_sound01, 472, 572);
	// 6 health
	public int[] words_sound06 = Arrays.copyOfRange(ALL.words_sound01, 572, 654);
	// 7 food and colours
	public int[] words_sound07 = Arrays.copyOfRange(ALL.words_sound01, 654, 719);
	// 8 market and clothing
	public int[] words_sound08 = Arrays.copyOfRange(ALL.words_sound01, 719, 783);
	// 9 family, home and places
	public int[] words_sound09 = Arrays.copyOfRange(ALL.words_sound01, 783, 960);
	// 10 verbs and animals
	public int[] words_sound10 = Arrays.copyOfRange(ALL.words_sound01, 960, 1065);

}
