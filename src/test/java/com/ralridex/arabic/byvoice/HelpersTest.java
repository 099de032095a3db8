/*
 * Checks the app's helpers without their screens: the list divider's offsets, stream copying,
 * random ranges, image tint, the network check, the quiz database copy, and how the category
 * arrays and quiz tables line up with the all-words list. Tests that walk the ten categories reach
 * fields and methods by name through reflection, so renaming words_arNN, words_ahNN, words_soundNN
 * or QuizN breaks them.
 */
package com.ralridex.arabic.byvoice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB;
import com.ralridex.arabic.byvoice.Data_Pack.Sound_DB_ALL;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack;
import com.ralridex.arabic.byvoice.Data_Pack.Text_pack_ALL;
import com.ralridex.arabic.byvoice.Quiz.DB.Data_Algorithm_DB_Garigaritu;
import com.ralridex.arabic.byvoice.Quiz.DB.Data_Algorithm_Manager;
import com.ralridex.arabic.byvoice.Quiz.DB.Data_Algorithm_One;
import com.ralridex.arabic.byvoice.Quiz.DB.Word;
import com.ralridex.arabic.byvoice.Tab_materials.DividerItemDecoration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dividerTakesRoomBelowOrBesideAndRejectsOtherOrientations() {
        // The theme's list divider, whose intrinsic size sets the expected offsets.
        Drawable divider = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0);
        Rect out = new Rect();
        View child = new View(context);
        new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST).getItemOffsets(out, child, null, null);
        assertEquals(new Rect(0, 0, 0, divider.getIntrinsicHeight()), out);
        // out is reused, so the expected zero bottom also shows that getItemOffsets sets every
        // side.
        new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL_LIST).getItemOffsets(out, child, null, null);
        assertEquals(new Rect(0, 0, divider.getIntrinsicWidth(), 0), out);
        // Any orientation other than the two list constants is rejected in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new DividerItemDecoration(context, 2));
    }

    @Test
    public void helpersCopyDrawTintAndCheckTheNetwork() throws Exception {
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            // Values repeat every 256 bytes, so the copy is checked against varied data rather
            // than one value.
            data[i] = (byte) i;
        }
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        Data_Algorithm_One.CopyStream(new ByteArrayInputStream(data), copy);
        assertArrayEquals(data, copy.toByteArray());
        // Yields all 3000 bytes, then throws on the next read, so CopyStream must pass a late
        // failure on rather than stop quietly.
        InputStream failing = new SequenceInputStream(new ByteArrayInputStream(data), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        });
        assertThrows(IOException.class, () -> Data_Algorithm_One.CopyStream(failing, new ByteArrayOutputStream()));

        Set<Integer> drawn = new HashSet<>();
        // 400 draws make missing any of the four values very unlikely; equality also shows both
        // ends are included and nothing outside appears.
        for (int i = 0; i < 400; i++) {
            drawn.add(Data_Algorithm_One.generateRandomNumberInRange(2, 5));
        }
        assertEquals(Set.of(2, 3, 4, 5), drawn);

        ImageView image = new ImageView(context);
        // The helper returns the same filter it sets on the view.
        assertSame(Data_Algorithm_One.changeImageColor(image), image.getColorFilter());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Data_Algorithm_One.isNetworkAvailable(context));
        // No active network counts as unavailable.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Data_Algorithm_One.isNetworkAvailable(context));
    }

    /** Each quiz table draws four distinct rows of its category, with the category's own sounds. */
    @Test
    public void quizTablesHoldTheirCategories() throws Exception {
        Data_Algorithm_Manager manager = new Data_Algorithm_Manager(context);
        Text_pack words = new Text_pack();
        Sound_DB sounds = new Sound_DB();
        for (int n = 1; n <= 10; n++) {
            String suffix = String.format("%02d", n);
            String[] ar = (String[]) Text_pack.class.getField("words_ar" + suffix).get(words);
            String[] ah = (String[]) Text_pack.class.getField("words_ah" + suffix).get(words);
            int[] sound = (int[]) Sound_DB.class.getField("words_sound" + suffix).get(sounds);
            // Quiz1 to Quiz10 match categories 1 to 10; the cast is unchecked.
            List<Word> drawn = (List<Word>) Data_Algorithm_Manager.class.getMethod("Quiz" + n).invoke(manager);
            assertEquals(4, drawn.size());
            Set<String> ids = new HashSet<>();
            for (Word w : drawn) {
                // Each call draws exactly four rows, with no id repeated.
                assertTrue(ids.add(w.id));
                // An id is the 1-based row in its category: id 7 is index 6 of the category
                // arrays.
                int row = Integer.parseInt(w.id) - 1;
                assertEquals(ar[row], w.getWord());
                assertEquals(ah[row], w.getMeaning());
                // sound is a raw resource name; resolved to an id, it must equal the category's
                // sound id at that row.
                assertEquals(sound[row], context.getResources().getIdentifier(w.getSound(), "raw", context.getPackageName()));
            }
        }
    }

    @Test
    public void databaseIsCopiedOnceAndOpensOnlyOnceCopied() throws Exception {
        Data_Algorithm_DB_Garigaritu helper = new Data_Algorithm_DB_Garigaritu(context);
        File copy = context.getDatabasePath("quiz.db");
        // Before any copy, the file is missing and opening fails.
        assertThrows(SQLException.class, helper::openDataBase);
        helper.createDataBase();
        // The copy must match the asset byte for byte.
        assertArrayEquals(context.getAssets().open("quiz.db").readAllBytes(), Files.readAllBytes(copy.toPath()));
        helper.openDataBase();

        Files.write(copy.toPath(), "an earlier copy".getBytes());
        // A second call keeps even a file that is not a database, since it only checks existence.
        helper.createDataBase();
        assertEquals("an earlier copy", new String(Files.readAllBytes(copy.toPath())));
    }

    /** The categories are slices of the all-words list: the same objects, covering it once. */
    @Test
    public void categoriesSliceTheAllWordsList() throws Exception {
        Text_pack_ALL all = new Text_pack_ALL();
        // The all-words Arabic, Amharic and sound arrays must be the same length.
        assertEquals(all.words_ar01.length, all.words_ah01.length);
        int[] allSounds = new Sound_DB_ALL().words_sound01;
        assertEquals(all.words_ar01.length, allSounds.length);
        // Start of each category in the all-words list, in category order: category 4 at 219 comes
        // before category 3 at 261.
        int[] starts = {0, 170, 261, 219, 472, 572, 654, 719, 783, 960};
        Text_pack words = new Text_pack();
        Sound_DB sounds = new Sound_DB();
        int covered = 0;
        for (int n = 1; n <= 10; n++) {
            String suffix = String.format("%02d", n);
            String[] ar = (String[]) Text_pack.class.getField("words_ar" + suffix).get(words);
            String[] ah = (String[]) Text_pack.class.getField("words_ah" + suffix).get(words);
            int[] sound = (int[]) Sound_DB.class.getField("words_sound" + suffix).get(sounds);
            assertEquals(ar.length, ah.length);
            assertEquals(ar.length, sound.length);
            for (int i = 0; i < ar.length; i++) {
                // assertSame: slices share the String objects rather than holding equal copies.
                assertSame(all.words_ar01[starts[n - 1] + i], ar[i]);
                assertSame(all.words_ah01[starts[n - 1] + i], ah[i]);
                assertEquals(allSounds[starts[n - 1] + i], sound[i]);
            }
            covered += ar.length;
        }
        // The lengths must add up to the whole list: 170 + 49 + 211 + 42 + 100 + 82 + 65 + 64 +
        // 177 + 105 = 1065.
        assertEquals(all.words_ar01.length, covered);
    }
}
