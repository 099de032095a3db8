/*
 * Plays one full ten-round listening quiz on Quizs_2 with a "post" extra of 3 and checks it
 * against the data arrays. The asked Arabic word and the tagged right choice must share an index
 * in Text_pack's words_ar04 and words_ah04, and the played sound must sit at that index in
 * Sound_DB's words_sound04. Rounds advance on the main looper, so the test idles it two seconds
 * after each pick. The tenth pick must open the result dialog, whose buttons restart the quiz or
 * go Home.
 */
package com.ralridex.arabic.byvoice.Quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack;
import com.ralridex.arabic.byvoice.Home;
import com.ralridex.arabic.byvoice.Quiz.Act.Quizs_2;
import com.ralridex.arabic.byvoice.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    static final int[] CHOICES = {R.id.b_a, R.id.b_b, R.id.b_c, R.id.b_d};

    Quizs_2 quiz;
    Text_pack words = new Text_pack();

    /** A choice of this round, which has one right choice; all four can be picked. */
    private Button choice(boolean right) {
        Button found = null;
        int tagged = 0;
        for (int id : CHOICES) {
            Button b = quiz.findViewById(id);
            // Every button must be enabled, so call this only while a round is open.
            assertTrue(b.isEnabled());
            if (b.getTag() != null) {
                tagged++;
            }
            // found ends as the last match in CHOICES order: if only b_b is tagged, choice(true)
            // gives b_b and choice(false) gives b_d.
            if ((b.getTag() != null) == right) {
                found = b;
            }
        }
        assertEquals(1, tagged);
        return found;
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void listeningQuizOfTenRoundsEndsInTheResultDialog() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Quizs_2.class).putExtra("post", 3);
        quiz = Robolectric.buildActivity(Quizs_2.class, start).setup().get();
        assertEquals("ሰላምታ", quiz.getTitle().toString());

        // the asked Arabic is of the greetings, and the one tagged choice is its Amharic meaning
        String asked = text(R.id.ts1);
        Button right = choice(true);
        assertNotNull(right);
        // The OR over all indices lets a word appear more than once; one matching index is enough.
        boolean found = false;
        for (int i = 0; i < words.words_ar04.length; i++) {
            found |= words.words_ar04[i].equals(asked) && words.words_ah04[i].equals(right.getText().toString());
        }
        assertTrue(found);

        // A one-slot array lets the listener lambda store the newest player.
        MediaPlayer[] played = new MediaPlayer[1];
        // Every data source reports a 250 ms duration with no preparation delay, so the shadow
        // players need no real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = player);
        quiz.findViewById(R.id.q_play).performClick();
        MediaPlayer first = played[0];
        quiz.findViewById(R.id.q_play).performClick();
        // The second click must have released the first player, which leaves it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // The newest player's raw resource id must sit in words_sound04 at the asked word's index.
        int sound = shadowOf(played[0]).getSourceResId();
        found = false;
        for (int i = 0; i < words.words_ar04.length; i++) {
            found |= words.words_ar04[i].equals(asked) && new Sound_DB().words_sound04[i] == sound;
        }
        assertTrue(found);

        right.performClick();
        assertEquals(Color.parseColor("#38a403"), right.getCurrentTextColor());
        assertEquals("Score:1", text(R.id.q_id_1));
        // a pick turns the choices off until the next round
        for (int id : CHOICES) {
            assertFalse(quiz.findViewById(id).isEnabled());
        }
        // Two seconds on the main looper is enough for the delayed switch to round two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2 of 10", text(R.id.tv_anss));

        Button wrong = choice(false);
        wrong.performClick();
        assertEquals(Color.RED, wrong.getCurrentTextColor());
        assertEquals("Score:1", text(R.id.q_id_1));
        assertNull(ShadowDialog.getLatestDialog());

        // Eight more right picks, after one right and one wrong, give the final 9 of 10.
        for (int round = 3; round <= 10; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(round + " of 10", text(R.id.tv_anss));
            choice(true).performClick();
        }
        // Read with no idle after the tenth pick, so the dialog must appear at once.
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Your have Score 9 Out of 10 ", ((TextView) result.findViewById(R.id.textView1)).getText().toString());

        // The restart keeps the same "post" value, 3, and finishes the current quiz.
        result.findViewById(R.id.b_all_word).performClick();
        assertTrue(quiz.isFinishing());
        Intent again = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Quizs_2.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("post", -1));

        result.findViewById(R.id.b_study).performClick();
        // This is read after the restart intent was taken, so it is the next intent in the queue.
        assertEquals(Home.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
