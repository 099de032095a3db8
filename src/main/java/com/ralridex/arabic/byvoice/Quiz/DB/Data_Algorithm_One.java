/*
 * Static helpers used without an instance: tinting an image white, checking for a connected
 * network, copying one stream into another, and picking a random int in a closed range.
 */
package com.ralridex.arabic.byvoice.Quiz.DB;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class Data_Algorithm_One {
    public static ColorFilter changeImageColor(ImageView image) {
        // SRC_IN keeps the image's alpha and paints white wherever it is opaque, so transparent
        // areas stay transparent.
        ColorFilter filter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        image.setColorFilter(filter);
        return filter;
    }

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and the null test comes first so
        // isConnected is never called on null.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. A failed read or write stops the copy and
     * is thrown on to the caller; neither stream is closed.
     */
    public static void CopyStream(InputStream is, OutputStream os) throws IOException {
        final int buffer_size = 1024;

        byte[] bytes = new byte[buffer_size];

        for (; ; ) {
            int count = is.read(bytes, 0, buffer_size);
            if (count == -1) {
                break;
            }
            os.write(bytes, 0, count);
        }
    }

    public static int generateRandomNumberInRange(int min, int max) {
        Random r = new Random();
        // Both ends are included: min 1 and max 4 give nextInt(4), in 0..3, plus 1, which yields
        // 1..4. When max is below min the bound is zero or negative and nextInt throws.
        return r.nextInt((max - min) + 1) + min;
    }


}
