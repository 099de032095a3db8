/*
 * Checks, under Robolectric, the options menu shared by three screens and the text of the two
 * about screens. open() runs an activity through setup() with an int "post" extra of 1. choose()
 * clicks one menu item through the activity's shadow, requires that the click was handled, and
 * takes the intent it started. The menu test clicks every item in turn and leaves exit for last,
 * because exit finishes the activity under test.
 */
package com.ralridex.arabic.byvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralridex.arabic.byvoice.About.About_5_Agreement;
import com.ralridex.arabic.byvoice.About.About_Main;
import com.ralridex.arabic.byvoice.Fragments.A_01_Com;
import com.ralridex.arabic.byvoice.Fragments.A_Frag_CAT;
import com.ralridex.arabic.byvoice.Quiz.Act.Quizs_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Activity open(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("post", 1);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getNextStartedActivity takes intents off a queue, so each call uses one up; an item that
     * starts nothing gives null or an older leftover intent.
     */
    private static Intent choose(Activity screen, int item) {
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(shadow.clickMenuItem(item));
        return shadow.getNextStartedActivity();
    }

    /** Each of the three screens' menus does what its code says. */
    @Test
    public void optionsMenuOfEachScreen() {
        for (Class<? extends Activity> type : new Class[]{A_01_Com.class, A_Frag_CAT.class, Quizs_2.class}) {
            Activity screen = open(type);
            // The PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to
            // fill.
            PopupMenu menu = new PopupMenu(screen, screen.getWindow().getDecorView());
            assertTrue(screen.onCreateOptionsMenu(menu.getMenu()));
            // Seven items: the six whose intents are checked below, plus exitmenu.
            assertEquals(7, menu.getMenu().size());

            assertEquals(About_Main.class.getName(), choose(screen, R.id.topinfo).getComponent().getClassName());
            assertEquals(About_5_Agreement.class.getName(), choose(screen, R.id.privacy).getComponent().getClassName());
            assertEquals(About_Main.class.getName(), choose(screen, R.id.aboutmenu).getComponent().getClassName());

            Intent more = choose(screen, R.id.moreapp);
            assertEquals(Intent.ACTION_VIEW, more.getAction());
            // Only the developer-page prefix is fixed, so the id after it is free to change.
            assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
            Intent rate = choose(screen, R.id.rateapp);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.ralridex.arabic.byvoice", rate.getDataString());

            Intent chooser = choose(screen, R.id.shareapp);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual SEND intent in its EXTRA_INTENT extra.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ralridex.arabic.byvoice"));

            // Unlike in choose(), the click's return value is not asserted; the screen's simple
            // name labels a failure.
            shadowOf(screen).clickMenuItem(R.id.exitmenu);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void aboutScreensShowTheirText() {
        String[] texts = {
                RuntimeEnvironment.getApplication().getString(R.string.about_text),
                RuntimeEnvironment.getApplication().getString(R.string.privacy_text)};
        Class<?>[] screens = {About_Main.class, About_5_Agreement.class};
        // Index i pairs each screen with its expected resource string, so both arrays must keep
        // the same order.
        for (int i = 0; i < 2; i++) {
            Activity about = open((Class<? extends Activity>) screens[i]);
            ViewGroup content = about.findViewById(android.R.id.content);
            // Assumes the layout root is a ViewGroup whose first child is the TextView; any other
            // nesting throws ClassCastException or fails the assertion.
            TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertEquals(texts[i], text.getText().toString());
        }
    }
}
