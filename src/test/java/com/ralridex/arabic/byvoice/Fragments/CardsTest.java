/*
 * Drives the all-words and category card screens in Robolectric through their pager, sound, flip
 * and wrap-around navigation. Each test opens a screen with a post and a post_jump extra, reads
 * the current page's labels, and checks played sounds by their raw resource id. A shared create
 * listener keeps the most recently created MediaPlayer in played.
 */
package com.ralridex.arabic.byvoice.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB_ALL;
import com.ralridex.arabic.byvoice.R;
import com.ralridex.filper_view.lib.Fliper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    MediaPlayer played;

    @Before
    public void setUp() {
        // Gives every data source a 250 ms duration and no preparation delay, so Robolectric can
        // prepare and play any sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played = player);
    }

    private static <T extends Activity> T open(Class<T> screen, int post, int postJump) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("post", post).putExtra("post_jump", postJump);
        // setup() runs the activity through create, start and resume, so its pager is populated
        // before the test reads it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The view of the pager's current page. */
    private static View page(Activity activity) {
        // Pending fragment work must finish first, or the current page's fragment may not be
        // attached yet.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Finds the page by the tag a fragment pager adapter gives position n: android:switcher:,
        // the pager id, a colon, then n.
        return activity.getFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem()).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the page's sound button twice: the second tap releases the first player. */
    private MediaPlayer playTwice(View page) {
        page.findViewById(R.id.b_sound).performClick();
        MediaPlayer first = played;
        page.findViewById(R.id.b_sound).performClick();
        // END is the released state, so a second tap must release the player it replaces.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        return played;
    }

    @Test
    public void allWordsCardShowsItsEntryTurnsAndPlaysItsSound() {
        // post_jump 1046 opens the all-words cards at that index, whose sound is the same index of
        // Sound_DB_ALL.
        A_01_Com cards = open(A_01_Com.class, 0, 1046);
        View page = page(cards);
        // The Arabic label carries a trailing newline.
        assertEquals("كلب\n", text(page, R.id.section_label_arabic));
        assertEquals("ውሻ", text(page, R.id.section_label_amharic));

        assertEquals(new Sound_DB_ALL().words_sound01[1046], shadowOf(playTwice(page)).getSourceResId());
        assertTrue(played.isPlaying());

        page.findViewById(R.id.flip1frg).performClick();
        // 1100 ms of looper time lets both halves of the turn finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, page.findViewById(R.id.flip1frg).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.flip2frg).getVisibility());
        page.findViewById(R.id.flip2frg).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, page.findViewById(R.id.flip1frg).getVisibility());

        // Each back-face button reports itself with a toast.
        page.findViewById(R.id.back_1).performClick();
        assertEquals("share", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.back_2).performClick();
        assertEquals("Spelling Questions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allWordsNextAndPreviousWrapAround() {
        // 1064 is the last of the 1065 entries, so next wraps to 0 and previous wraps back to
        // 1064.
        A_01_Com cards = open(A_01_Com.class, 0, 1064);
        ViewPager pager = cards.findViewById(R.id.pager);
        cards.findViewById(R.id.b_next).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("حرف\n", text(page(cards), R.id.section_label_arabic));
        cards.findViewById(R.id.b_prev).performClick();
        assertEquals(1064, pager.getCurrentItem());
        cards.findViewById(R.id.b_prev).performClick();
        assertEquals(1063, pager.getCurrentItem());
    }

    @Test
    public void categoryCardsShowTheCategoryAndWrapToItsLastEntry() {
        // post 4 is category 4, greetings, opened at its entry 2.
        A_Frag_CAT cards = open(A_Frag_CAT.class, 4, 2);
        assertEquals("ሰላምታ", cards.getTitle().toString());
        View page = page(cards);
        assertEquals("صباح الخير؟\n", text(page, R.id.section_label_arabic));
        assertEquals("እንደምን አደርክ?", text(page, R.id.section_label_amharic));

        // Three taps go from 2 to 1 to 0, then wrap to 41, the last of the category's 42 entries.
        cards.findViewById(R.id.b_prev).performClick();
        cards.findViewById(R.id.b_prev).performClick();
        cards.findViewById(R.id.b_prev).performClick();
        page = page(cards);
        assertEquals("إلى اللقاء\n", text(page, R.id.section_label_arabic));
        assertEquals("ደህና ሁን", text(page, R.id.section_label_amharic));

        // Next from 41 wraps to entry 0, whose sound is words_sound04[0].
        cards.findViewById(R.id.b_next).performClick();
        page = page(cards);
        assertEquals("تحياتي\n", text(page, R.id.section_label_arabic));
        assertEquals(new Sound_DB().words_sound04[0], shadowOf(playTwice(page)).getSourceResId());
    }

    /** A page rebuilt from saved state gets its text back as a new String of the same letters. */
    @Test
    public void categoryCardRebuiltFromSavedStateShowsAndPlaysItsEntry() {
        A_Frag_CAT cards = open(A_Frag_CAT.class, 4, 0);
        // An equal but distinct String, so the page must match its entry by content, not identity,
        // to find the Amharic and the sound.
        A_Frag_CAT.Fragment_1 rebuilt = A_Frag_CAT.Fragment_1.newInstance(new String(A_Frag_CAT.words_ar[0]));
        cards.getFragmentManager().beginTransaction().add(rebuilt, "rebuilt").commitNow();
        View page = rebuilt.getView();
        assertEquals("تحياتي\n", text(page, R.id.section_label_arabic));
        assertEquals(A_Frag_CAT.words_ah[0], text(page, R.id.section_label_amharic));
        // Cleared so the assertion can only see a player created by this tap.
        played = null;
        page.findViewById(R.id.b_sound).performClick();
        assertEquals(new Sound_DB().words_sound04[0], shadowOf(played).getSourceResId());
    }

    @Test
    public void disabledCardDoesNotTurn() {
        View page = page(open(A_01_Com.class, 0, 0));
        Fliper card = page.findViewById(R.id.fliper2);
        // Disabled before the call, so flipTheView returns at once and the front stays shown.
        card.setFlipEnabled(false);
        card.flipTheView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, page.findViewById(R.id.flip1frg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.flip2frg).getVisibility());
    }
}
