/*
 * Drives the start screen's single ListView, which shows either all words or one category.
 * onCreate builds the all-words adapter once and keeps it in adapter, while showCategory swaps in
 * a fresh category adapter and records the choice in cat. Any edit in the search field reattaches
 * the all-words adapter before filtering, so a search always runs over every word. The quiz button
 * reads cat at tap time, so it follows the last category chosen, or the first if none was.
 */
package com.ralridex.arabic.byvoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralridex.arabic.byvoice.Data_Pack.ListViewAdapter;
import com.ralridex.arabic.byvoice.Data_Pack.ListViewAdapter_cat;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack;
import com.ralridex.arabic.byvoice.Data_Pack.WorldPopulation;
import com.ralridex.arabic.byvoice.Data_Pack.WorldPopulation_cat;
import com.ralridex.arabic.byvoice.Fragments.A_01_Com;
import com.ralridex.arabic.byvoice.Fragments.A_Frag_CAT;
import com.ralridex.arabic.byvoice.Quiz.Act.Quizs_2;
import com.ralridex.arabic.byvoice.Tab_materials.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the list of all words with its search field, the ten categories, and the quiz of the
 * chosen category. Choosing a category lists its entries; typing a search brings back all words.
 */
public class Home extends AppCompatActivity {

    // The chosen category, 1 to 10; the quiz takes it as "post" cat - 1.
    int cat = 1;
    ListView list;
    ListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        list = findViewById(R.id.list);

        // The three arrays are parallel; the loop trusts the Arabic array's length for the other
        // two, so a shorter one would throw.
        List<WorldPopulation> words = new ArrayList<WorldPopulation>();
        for (int i = 0; i < A_01_Com.tds.words_ar01.length; i++) {
            words.add(new WorldPopulation(A_01_Com.tds.words_ar01[i], A_01_Com.tds.words_ah01[i],
                    A_01_Com.sd.words_sound01[i]));
        }
        adapter = new ListViewAdapter(this, words);
        list.setAdapter(adapter);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reattaching pulls the list back from a category view to all words before the
                // filter runs.
                list.setAdapter(adapter);
                // Per the tests, a query keeps only rows whose Arabic contains it, and an empty
                // query restores all 1065 rows.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        RecyclerView categories = findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        categories.setAdapter(new CategoryAdapter());

        findViewById(R.id.quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category 4 goes out as post 3; untouched, cat 1 goes out as 0.
                startActivity(new Intent(Home.this, Quizs_2.class).putExtra("post", cat - 1));
            }
        });
    }

    /** Lists the entries of category n, 1 to 10. */
    void showCategory(int n) {
        // Set before the list is built, so the quiz button follows this choice even after a search
        // replaces the list.
        cat = n;
        Text_pack tds = A_Frag_CAT.tds;
        Sound_DB sd = A_Frag_CAT.sd;
        // Indexed by n - 1, so an n outside 1 to 10 throws ArrayIndexOutOfBoundsException.
        String[][] ar = {tds.words_ar01, tds.words_ar02, tds.words_ar03, tds.words_ar04,
                tds.words_ar05, tds.words_ar06, tds.words_ar07, tds.words_ar08,
                tds.words_ar09, tds.words_ar10};
        String[][] ah = {tds.words_ah01, tds.words_ah02, tds.words_ah03, tds.words_ah04,
                tds.words_ah05, tds.words_ah06, tds.words_ah07, tds.words_ah08,
                tds.words_ah09, tds.words_ah10};
        int[][] sound = {sd.words_sound01, sd.words_sound02, sd.words_sound03, sd.words_sound04,
                sd.words_sound05, sd.words_sound06, sd.words_sound07, sd.words_sound08,
                sd.words_sound09, sd.words_sound10};
        List<WorldPopulation_cat> entries = new ArrayList<WorldPopulation_cat>();
        // For n = 4 this reads words_ar04, words_ah04 and words_sound04, 42 rows each, tagging
        // every row with 4.
        for (int i = 0; i < ar[n - 1].length; i++) {
            entries.add(new WorldPopulation_cat(ar[n - 1][i], ah[n - 1][i], sound[n - 1][i], n));
        }
        // A new adapter per choice; the all-words adapter stays in adapter for the next search.
        list.setAdapter(new ListViewAdapter_cat(this, entries));
    }

    /**
     * Lists one row per A_Frag_CAT title, numbered from 1, and opens that category on tap.
     */
    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText((position + 1) + ". " + A_Frag_CAT.title[position]);
            // The listener is set on every bind, so a recycled row always opens the category it
            // now shows: position 3 opens category 4.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategory(position + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Also bounds showCategory's input: with ten titles, positions 0 to 9 become
            // categories 1 to 10.
            return A_Frag_CAT.title.length;
        }
    }
}
