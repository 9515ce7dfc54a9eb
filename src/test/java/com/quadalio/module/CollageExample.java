/*
 * Runs the collage end to end as a printable example. It writes seven one-colour PNGs as
 * attachment urls, binds them to a FashionPuzzleImageView inside a bare Activity and waits until
 * the five cells show their images. It then draws the laid-out view into a bitmap saved under
 * target, taps a cell and prints the intent that tap recorded.
 */
package com.quadalio.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.quadalio.module.adapter.a_121.FashionPuzzleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The README's example, run with mvn test -Dtest=CollageExample: binds seven image files to a
 * collage in an Activity, saves what it shows as target/collage.png, taps the third image and
 * prints the intent that the tap started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageExample {

    @Test
    public void run() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.GRAY};
        InfoFlowPaiEntity entity = new InfoFlowPaiEntity();
        entity.attaches = new ArrayList<>();
        for (int color : colors) {
            AttachesEntity attach = new AttachesEntity();
            attach.url = Images.write(color, 300, 200);
            entity.attaches.add(attach);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FashionPuzzleImageView view = new FashionPuzzleImageView(activity);
        activity.setContentView(view, view.getLayoutParams());
        // Null for the list means the entity's own attachments are shown, as
        // FashionPuzzleImageViewTest expects.
        view.bindAttaches(entity, null);
        // Only five cells exist for seven images; the test expects min(count, 5) cells, with the
        // extras counted on a badge.
        int[] cells = {R.id.imageView_0, R.id.imageView_1, R.id.imageView_2, R.id.imageView_3, R.id.imageView_4};
        for (int i = 0; i < cells.length; i++) {
            // Cell i shows attachment i, so the cells hold the first five colours. Awaiting also
            // idles the main looper, which lays the view out before it is measured below.
            Images.await((ImageView) view.findViewById(cells[i]), colors[i]);
        }

        // The size comes from the laid-out view; createBitmap rejects a zero width or height, so
        // this needs the awaits above.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        try (FileOutputStream out = new FileOutputStream("target/collage.png")) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the collage of " + colors.length + " images as target/collage.png");

        // Cell 2 holds the third attachment; the printed url should match
        // entity.attaches.get(2).url.
        view.findViewById(R.id.imageView_2).performClick();
        // The click listener starts the viewer from the application context, so the intent is read
        // from the application's shadow.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        System.out.println("Tapping image 2 started " + started + " with url "
                + started.getStringExtra(ImageViewerActivity.EXTRA_URL) + " (image 2 is " + entity.attaches.get(2).url + ")");
    }
}
