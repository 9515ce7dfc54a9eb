/*
 * Test helpers that create real image files and wait for Glide to show them. write fills a bitmap
 * with one colour, saves it as a temporary PNG and returns its path for use as a url. await polls
 * shows, which reads the centre pixel of the view's bitmap, until the expected colour appears or
 * the wait runs out.
 */
package com.quadalio.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes plain image files for Glide to load, and waits until a view shows one. */
public class Images {

    public static String write(int color, int width, int height) throws IOException {
        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static boolean shows(ImageView view, int color) {
        Drawable drawable = view.getDrawable();
        // Only a loaded BitmapDrawable counts; a null drawable also fails instanceof, so an empty
        // view reads as not shown yet.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The centre pixel is the same for a one-colour image however it is cropped or its corners
        // rounded.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == color;
    }

    public static void await(ImageView view, int color) throws InterruptedException {
        // Glide decodes off the main thread and delivers on it, so each round idles the main
        // looper and then sleeps. 1000 rounds of 10 ms cap the wait near ten seconds before the
        // assertion fails.
        for (int i = 0; i < 1000 && !shows(view, color); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("view shows the loaded image", shows(view, color));
    }
}
