/*
 * Builds ten categories of Arabic and Amharic entries by copying ranges out of one shared pair of
 * parallel arrays, so each category's two arrays line up index for index. The ranges are
 * end-exclusive and must match Sound_DB's, since a category's sound at index i is read alongside
 * its text at index i.
 */
package com.ralridex.arabic.byvoice.Data_Pack;

import java.util.Arrays;

/**
 * The ten lesson categories, each a run of Text_pack_ALL between its own section headers, sliced
 * from its arrays.
 */
public class Text_pack {
	/**
	 * The copies are new arrays that hold the same String objects as this shared instance.
	 */
	private static final Text_pack_ALL ALL = new Text_pack_ALL();

	// 1 basics
	public String[] words_ar01 = Arrays.copyOfRange(ALL.words_ar01, 0, 170);
	/**
	 * Every ar range has an identical ah range just below it, so changing one bound means changing
	 * both, and Sound_DB's too.
	 */
	public String[] words_ah01 = Arrays.copyOfRange(ALL.words_ah01, 0, 170);
	// 2 questions
	public String[] words_ar02 = Arrays.copyOfRange(ALL.words_ar01, 170, 219);
	public String[] words_ah02 = Arrays.copyOfRange(ALL.words_ah01, 170, 219);
	// 3 useful words
	public String[] words_ar03 = Arrays.copyOfRange(ALL.words_ar01, 261, 472);
	public String[] words_ah03 = Arrays.copyOfRange(ALL.words_ah01, 261, 472);
	// 4 greetings
	public String[] words_ar04 = Arrays.copyOfRange(ALL.words_ar01, 219, 261);
	public String[] words_ah04 = Arrays.copyOfRange(ALL.words_ah01, 219, 261);
	// 5 directions and travel
	public String[] words_ar05 = Arrays.copyOfRange(ALL.words_ar01, 472, 572);
	public String[] words_ah05 = Arrays.copyOfRange(ALL.words_ah01, 472, 572);
	// 6 health
	public String[] words_ar06 = Arrays.copyOfRange(ALL.words_ar01, 572, 654);
	public String[] words_ah06 = Arrays.copyOfRange(ALL.words_ah01, 572, 654);
	// 7 food and colours
	public String[] words_ar07 = Arrays.copyOfRange(ALL.words_ar01, 654, 719);
	public String[] words_ah07 = Arrays.copyOfRange(ALL.words_ah01, 654, 719);
	// 8 market and clothing
	public String[] words_ar08 = Arrays.copyOfRange(ALL.words_ar01, 719, 783);
	public String[] words_ah08 = Arrays.copyOfRange(ALL.words_ah01, 719, 783);
	// 9 family, home and places
	public String[] words_ar09 = Arrays.copyOfRange(ALL.words_ar01, 783, 960);
	public String[] words_ah09 = Arrays.copyOfRange(ALL.words_ah01, 783, 960);
	// 10 verbs and animals
	public String[] words_ar10 = Arrays.copyOfRange(ALL.words_ar01, 960, 1065);
	public String[] words_ah10 = Arrays.copyOfRange(ALL.words_ah01, 960, 1065);

}
