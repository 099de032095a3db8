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
        list = (ListView) findViewById(R.id.list);

        List<WorldPopulation> words = new ArrayList<WorldPopulation>();
        for (int i = 0; i < A_01_Com.tds.socialSite_ar01.length; i++) {
            words.add(new WorldPopulation(A_01_Com.tds.socialSite_ar01[i], A_01_Com.tds.socialSite_ah01[i],
                    A_01_Com.sd.socialSite_sound01[i]));
        }
        adapter = new ListViewAdapter(this, words);
        list.setAdapter(adapter);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.setAdapter(adapter);
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        RecyclerView categories = (RecyclerView) findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        categories.setAdapter(new CategoryAdapter());

        findViewById(R.id.quiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Quizs_2.class).putExtra("post", cat - 1));
            }
        });
    }

    /** Lists the entries of category n, 1 to 10. */
    void showCategory(int n) {
        cat = n;
        Text_pack tds = A_Frag_CAT.tds;
        Sound_DB sd = A_Frag_CAT.sd;
        String[][] ar = {tds.socialSite_ar01, tds.socialSite_ar02, tds.socialSite_ar03, tds.socialSite_ar04,
                tds.socialSite_ar05, tds.socialSite_ar06, tds.socialSite_ar07, tds.socialSite_ar08,
                tds.socialSite_ar09, tds.socialSite_ar10};
        String[][] ah = {tds.socialSite_ah01, tds.socialSite_ah02, tds.socialSite_ah03, tds.socialSite_ah04,
                tds.socialSite_ah05, tds.socialSite_ah06, tds.socialSite_ah07, tds.socialSite_ah08,
                tds.socialSite_ah09, tds.socialSite_ah10};
        int[][] sound = {sd.socialSite_sound01, sd.socialSite_sound02, sd.socialSite_sound03, sd.socialSite_sound04,
                sd.socialSite_sound05, sd.socialSite_sound06, sd.socialSite_sound07, sd.socialSite_sound08,
                sd.socialSite_sound09, sd.socialSite_sound10};
        List<WorldPopulation_cat> entries = new ArrayList<WorldPopulation_cat>();
        for (int i = 0; i < ar[n - 1].length; i++) {
            entries.add(new WorldPopulation_cat(ar[n - 1][i], ah[n - 1][i], sound[n - 1][i], n));
        }
        list.setAdapter(new ListViewAdapter_cat(this, entries));
    }

    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText((position + 1) + ". " + A_Frag_CAT.title[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategory(position + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return A_Frag_CAT.title.length;
        }
    }
}
