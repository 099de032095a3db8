/*
 * Drives the Home screen through its search, row play buttons, category list and quiz button,
 * reading the ListView's current adapter and the intents Home starts. The expected counts come
 * from the word list: 1065 words, and 42 in category 4.
 */
package com.ralridex.arabic.byvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralridex.arabic.byvoice.Data_Pack.ListViewAdapter_cat;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB_ALL;
import com.ralridex.arabic.byvoice.Data_Pack.WorldPopulation;
import com.ralridex.arabic.byvoice.Fragments.A_01_Com;
import com.ralridex.arabic.byvoice.Fragments.A_Frag_CAT;
import com.ralridex.arabic.byvoice.Quiz.Act.Quizs_2;
import com.ralridex.arabic.byvoice.Tab_materials.DividerItemDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    Home home;
    ListView list;

    @Before
    public void setUp() {
        // Lets Robolectric prepare and play any sound, with a 250 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
        home = Robolectric.setupActivity(Home.class);
        list = home.findViewById(R.id.list);
    }

    private View row(int position) {
        // Builds a fresh row from whatever adapter the list holds now, without layout.
        return list.getAdapter().getView(position, null, list);
    }

    private Intent next() {
        // Takes the next started intent off the queue, so each call sees a new one.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void searchNarrowsTheListAndOpensTheTappedEntry() {
        assertEquals(1065, list.getAdapter().getCount());
        EditText search = home.findViewById(R.id.search);
        // Setting text fires onTextChanged, which reattaches the all-words adapter and filters it.
        search.setText("كلب");
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(((WorldPopulation) list.getAdapter().getItem(i)).getArab().contains("كلب"));
        }
        row(0).performClick();
        Intent intent = next();
        assertEquals(A_01_Com.class.getName(), intent.getComponent().getClassName());
        // The tapped entry's index in the all-words list, not its position in the filtered list.
        assertEquals(1046, intent.getIntExtra("post_jump", -1));

        search.setText("");
        assertEquals(1065, list.getAdapter().getCount());
    }

    /**
     * A one-element array so the create listener lambda can store into it.
     */
    private MediaPlayer[] played = new MediaPlayer[1];

    /** Taps the row's play button twice: the second tap releases the first player. */
    private MediaPlayer playTwice(View row) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = player);
        row.findViewById(R.id.lv_play).performClick();
        MediaPlayer first = played[0];
        row.findViewById(R.id.lv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        return played[0];
    }

    @Test
    public void rowPlayButtonPlaysThatRowsSound() {
        MediaPlayer mp = playTwice(row(5));
        // Row 5 of the all-words list plays sound 5 of the all-words sounds.
        assertEquals(new Sound_DB_ALL().words_sound01[5], shadowOf(mp).getSourceResId());
        assertTrue(mp.isPlaying());
    }

    @Test
    public void categoryListsItsEntriesAndOpensTheCategoryCards() {
        RecyclerView categories = home.findViewById(R.id.categories);
        assertEquals(10, categories.getAdapter().getItemCount());
        assertTrue(categories.getItemDecorationAt(0) instanceof DividerItemDecoration);

        // Measuring and laying out makes the RecyclerView create its child rows; child 3 is
        // category 4.
        categories.measure(0, 0);
        categories.layout(0, 0, 480, 2000);
        categories.getChildAt(3).performClick();
        assertTrue(list.getAdapter() instanceof ListViewAdapter_cat);
        assertEquals(42, list.getAdapter().getCount());
        assertEquals("تحياتي", ((WorldPopulation) list.getAdapter().getItem(0)).getArab());
        // Category rows play the category's own sounds: row 1 of category 4 is words_sound04[1].
        assertEquals(new Sound_DB().words_sound04[1], shadowOf(playTwice(row(1))).getSourceResId());

        row(2).performClick();
        Intent intent = next();
        assertEquals(A_Frag_CAT.class.getName(), intent.getComponent().getClassName());
        // The category cards take the 1-based category as post and the row as post_jump.
        assertEquals(4, intent.getIntExtra("post", -1));
        assertEquals(2, intent.getIntExtra("post_jump", -1));

        home.findViewById(R.id.quiz).performClick();
        intent = next();
        assertEquals(Quizs_2.class.getName(), intent.getComponent().getClassName());
        // The quiz takes cat - 1, so category 4 becomes 3.
        assertEquals(3, intent.getIntExtra("post", -1));
    }

    @Test
    public void quizBeforeAnyChoiceIsTheFirstCategory() {
        home.findViewById(R.id.quiz).performClick();
        // cat starts at 1, so the quiz opens with post 0.
        assertEquals(0, next().getIntExtra("post", -1));
    }
}
