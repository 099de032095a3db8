/*
 * Backs a ListView with word entries and narrows them by their Arabic text. The constructor keeps
 * the caller's list as the shown list and copies every entry into a second list that serves as the
 * full backup. getView reuses row views through ViewHolder, fills in both texts and the font, and
 * wires a play button to one player shared by the whole adapter. A row click opens A_01_Com at the
 * entry's index in the full list. filter rebuilds the shown list from the backup and then tells
 * the ListView to redraw.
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

import com.ralridex.arabic.byvoice.Fragments.A_01_Com;
import com.ralridex.arabic.byvoice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {
    /**
     * One player serves every row. A play click releases the previous player before making a new
     * one, so this adapter holds at most one at a time.
     */
    MediaPlayer mediaPlayer ;
    // Declare Variables
    Context mContext;
    LayoutInflater inflater;

    /**** The filtered data are stored in the seconds Array ****/
    private List<WorldPopulation> worldpopulationlist = null;
    /**
     * Full copy of the entries, taken in the constructor. filter reads from it and never changes
     * it, so a cleared query can restore every entry.
     */
    private ArrayList<WorldPopulation> arraylist;

    /**
     * The passed list is kept by reference, and filter clears and refills it. The caller's own
     * list therefore changes on each filter call. The copy is made here, before any filtering, so
     * it holds every entry.
     */
    public ListViewAdapter(Context context, List<WorldPopulation> worldpopulationlist) {
        mContext = context;
        this.worldpopulationlist = worldpopulationlist;
        inflater = LayoutInflater.from(mContext);

        /******** Create a new list from the
         * parsed data so that the data are
         * Not replaced
         *********/
        this.arraylist = new ArrayList<WorldPopulation>();
        this.arraylist.addAll(worldpopulationlist);

    }

    /**
     * Caches a row's child views in the row's tag, so findViewById runs only when a row is first
     * inflated.
     */
    public class ViewHolder {
        TextView arabic;
        TextView amharic;
        ImageButton lv_play ;
    }

    @Override
    public int getCount() {
        return worldpopulationlist.size();
    }

    @Override
    public WorldPopulation getItem(int position) {
        return worldpopulationlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so the same entry can get a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // view is null only when the ListView has no row to recycle. A recycled row brings back
        // its holder through getTag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_all_word, null);

            // Locate the views of the row layout
            holder.amharic = view.findViewById(R.id.txt_amharic);
            holder.arabic = view.findViewById(R.id.txt_arab);
            holder.lv_play = view.findViewById(R.id.lv_play);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.amharic.setText(worldpopulationlist.get(position).getAmharic());

        holder.arabic.setText(worldpopulationlist.get(position).getArab());

        // The font file is loaded from assets on every bind, including binds of recycled rows.
        Typeface ka = Typeface.createFromAsset(mContext.getAssets(),"fonts/ka.ttf");
        holder.arabic.setTypeface(ka);


        // Captured as final so the click listener plays this row's sound. Listeners are set again
        // on every bind, so a recycled row always plays its current entry.
        final int soundId = worldpopulationlist.get(position).getSound();


        holder.lv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(mContext,soundId);
                mediaPlayer.start();
            }
        });

        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the single-word screen, which reads "post_jump" to pick its first page.
                Intent intent = new Intent(mContext, A_01_Com.class);

                Bundle basket = new Bundle();

                // The entry's index in the full list, which after filtering differs from the
                // position in the shown list.
                basket.putInt("post_jump", arraylist.indexOf(worldpopulationlist.get(position)));
                intent.putExtras(basket);
                mContext.startActivity(intent);
            }

        });
        return view;
    }

    // Filter Class
    public void filter(String charText) {
        // charText must not be null. The query and each entry are lowercased with the same default
        // locale, so matching ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        worldpopulationlist.clear();
        // An empty query restores all entries. Otherwise an entry is kept when its Arabic text
        // contains the query, so "ab" keeps "kabir" but drops "bar"; the Amharic text is not
        // searched.
        if (charText.length() == 0) {
            worldpopulationlist.addAll(arraylist);

        } else {
            for (WorldPopulation wp : arraylist) {


                if (wp.getArab().toLowerCase(Locale.getDefault()).contains(charText) ) {
                    worldpopulationlist.add(wp);


                }
            }
        }
        // Makes the ListView call getCount and getView again on the rebuilt list.
        notifyDataSetChanged();
    }

}
