/*
 * Feeds a ListView from a list of category word entries. Rows are built through a ViewHolder, the
 * Arabic label gets its font when a row is first inflated, and a play button per row plays that
 * entry's sound through one shared player. A row click starts A_Frag_CAT, passing the entry's
 * category and its row position.
 */
package com.ralridex.arabic.byvoice.Data_Pack;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralridex.arabic.byvoice.Fragments.A_Frag_CAT;
import com.ralridex.arabic.byvoice.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter_cat extends BaseAdapter  {
    /**
     * Shared by all rows. Each play click releases the last player before creating the next one.
     */
    MediaPlayer mediaPlayer ;
	// Declare Variables
	Context mContext;
	LayoutInflater inflater;

	/**** The filtered data are stored in the seconds Array ****/
	private List<WorldPopulation_cat> worldpopulationlist = null;
	private ArrayList<WorldPopulation_cat> arraylist;

	/**
	 * The list is kept by reference, and getCount and getView read it live. Changes the caller
	 * makes to it appear once the ListView redraws.
	 */
	public ListViewAdapter_cat(Context context, List<WorldPopulation_cat> worldpopulationlist) {
		mContext = context;
		this.worldpopulationlist = worldpopulationlist;
		inflater = LayoutInflater.from(mContext);

		/******** Create a new list from the
		 * parsed data so that the data are
		 * Not replaced 
		 *********/
		this.arraylist = new ArrayList<WorldPopulation_cat>();
		this.arraylist.addAll(worldpopulationlist);

	}
 


	/**
	 * Holds a row's child views in its tag, so lookups happen only at inflation.
	 */
	public class ViewHolder {
		TextView arabic;
        TextView amharic;
        ImageButton lv_play;
	}
 
	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}
 
	@Override
	public WorldPopulation_cat getItem(int position) {
		return worldpopulationlist.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		return position;
	}
 
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.list_all_word, null);

			// Locate the views of the row layout
			holder.amharic = view.findViewById(R.id.txt_amharic);
            holder.arabic = view.findViewById(R.id.txt_arab);
            holder.lv_play = view.findViewById(R.id.lv_play);

            // The font is set only on a new row. A recycled row keeps the same TextView and so
            // keeps the font without loading it again.
            Typeface ka = Typeface.createFromAsset(mContext.getAssets(),"fonts/ka.ttf");
            holder.arabic.setTypeface(ka);


            view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}





		// Set the results into TextViews
        holder.amharic.setText(worldpopulationlist.get(position).getAmharic());
		holder.arabic.setText(worldpopulationlist.get(position).getArab());

///////////////////////////**Sound**//////////////////////
	
		final int soundId = worldpopulationlist.get(position).getSound();



        holder.lv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Frees the earlier player first, so repeated clicks do not pile up players.
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(mContext,soundId);
                mediaPlayer.start();
            }
        });

		// Listen for ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
                // The target screen gets the entry's category under "post" and its row position
                // under "post_jump".
                Intent intent = new Intent(mContext, A_Frag_CAT.class);

                Bundle basket = new Bundle();
                basket.putInt("post",worldpopulationlist.get(position).getCat() );
                // This adapter has no filter, so the row position is also the entry's index in the
                // list it was given.
                basket.putInt("post_jump", position);
                intent.putExtras(basket);
                mContext.startActivity(intent);
			}
 
		});
		return view;
	}


}
