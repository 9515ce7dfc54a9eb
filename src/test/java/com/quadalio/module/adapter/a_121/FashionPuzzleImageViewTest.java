/*
 * Specifies FashionPuzzleImageView through its public entry points bindAttaches(entity, list) and
 * setData(entity), using real PNGs in Robolectric. The tests check a one-child layout of at most
 * five AspectRatioImageView cells and a +N badge for the rest. They also check taps that open
 * ImageViewerActivity on the displayed list, or open a link for a single video, and hiding when
 * the list is empty. Further tests cover url fallbacks, the single-image ratio clamp, and how the
 * two entry points differ in detecting video.
 */
package com.quadalio.module.adapter.a_121;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.wedgit.AspectRatioImageView;
import com.quadalio.module.ImageViewerActivity;
import com.quadalio.module.Images;
import com.quadalio.module.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FashionPuzzleImageViewTest {

    /**
     * Five distinct colours let each cell's centre pixel tell which attachment it shows;
     * attaches() cycles them, so attachment 5 is red again.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE};
    static final int[] CELLS = {R.id.imageView_0, R.id.imageView_1, R.id.imageView_2, R.id.imageView_3, R.id.imageView_4};

    FashionPuzzleImageView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new FashionPuzzleImageView(activity);
        activity.setContentView(view);
    }

    /**
     * Each file is 40x30 with matching declared width and height, a ratio of 4/3.
     */
    static List<AttachesEntity> attaches(int count) throws Exception {
        List<AttachesEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AttachesEntity attach = new AttachesEntity();
            attach.url = Images.write(COLORS[i % COLORS.length], 40, 30);
            attach.width = 40;
            attach.height = 30;
            list.add(attach);
        }
        return list;
    }

    static InfoFlowPaiEntity entity(List<AttachesEntity> list) {
        InfoFlowPaiEntity entity = new InfoFlowPaiEntity();
        entity.attaches = list;
        // Every entity gets a link, so a single-video tap has a destination to check.
        entity.direct = "app://post/1";
        return entity;
    }

    ImageView cell(int index, int count) {
        // A single attachment uses its own id, imageView, instead of imageView_0.
        return view.findViewById(count == 1 ? R.id.imageView : CELLS[index]);
    }

    void assertCollage(int count) throws Exception {
        // Idling applies layout and visibility changes posted to the main looper before anything
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        // One child after each bind means a rebind replaces the old layout; the first test rebinds
        // six times on the same view.
        assertEquals(1, view.getChildCount());
        assertEquals(Math.min(count, 5), countCells(view));
        for (int i = 0; i < Math.min(count, 5); i++) {
            Images.await(cell(i, count), COLORS[i]);
        }
    }

    /**
     * Counts AspectRatioImageView leaves recursively without descending into a match; the
     * instanceof check in the loop makes any other plain view count 0.
     */
    static int countCells(View view) {
        if (view instanceof AspectRatioImageView) {
            return 1;
        }
        int cells = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            cells += countCells(((ViewGroup) view).getChildAt(i));
        }
        return cells;
    }

    Intent tap(int index, int count) {
        cell(index, count).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads its own.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bindAttachesLaysOutTheCollageForEachCountWithBadge() throws Exception {
        for (int count : new int[]{1, 2, 3, 4, 5, 8}) {
            view.bindAttaches(entity(attaches(count)), null);
            assertCollage(count);
        }
        TextView badge = view.findViewById(R.id.tv_img_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Checked after the last bind, for 8: five cells are shown and 8 - 5 = 3 are counted on
        // the badge.
        assertEquals("+3", badge.getText().toString());
    }

    @Test
    public void setDataLaysOutTheEntitysOwnAttachments() throws Exception {
        view.setData(entity(attaches(4)));
        assertCollage(4);
    }

    @Test
    public void tapOpensTheViewerOnThatImageOfTheDisplayedList() throws Exception {
        InfoFlowPaiEntity entity = entity(attaches(3));
        view.bindAttaches(entity, null);
        Intent intent = tap(1, 3);
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(entity.attaches.get(1).url, intent.getStringExtra(ImageViewerActivity.EXTRA_URL));

        List<AttachesEntity> override = attaches(4);
        Collections.reverse(override);
        // The reversed list of four overrides the entity's three, so the tapped url must come from
        // the override's index 2.
        view.bindAttaches(entity, override);
        assertEquals(override.get(2).url, tap(2, 4).getStringExtra(ImageViewerActivity.EXTRA_URL));
    }

    @Test
    public void tapOnSingleVideoOpensTheEntitysOrTheRetweetsLink() throws Exception {
        InfoFlowPaiEntity entity = entity(attaches(1));
        // Type 2 marks the lone attachment as a video, which replaces the viewer with a link jump.
        entity.attaches.get(0).type = 2;
        view.bindAttaches(entity, null);
        assertEquals(View.VISIBLE, view.findViewById(R.id.imv_play).getVisibility());
        Intent intent = tap(0, 1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("app://post/1", intent.getDataString());

        // With a retweet present the tap follows the retweet's link instead of the entity's own.
        entity.retweet = entity(null);
        entity.retweet.direct = "app://post/2";
        view.bindAttaches(entity, entity.attaches);
        assertEquals("app://post/2", tap(0, 1).getDataString());
    }

    @Test
    public void emptyListHidesTheView() throws Exception {
        view.bindAttaches(entity(new ArrayList<>()), null);
        assertEquals(View.GONE, view.getVisibility());
        // Binding two first makes the view visible, so the next check proves that an empty setData
        // hides it again.
        view.setData(entity(attaches(2)));
        view.setData(entity(new ArrayList<>()));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void emptyUrlFallsBackToThumbnailAndNullThumbnailOnlyInBindAttaches() throws Exception {
        List<AttachesEntity> list = attaches(3);
        // An empty url is expected to take the thumbnail url. A null url with no thumbnail becomes
        // the text "null", and both are written back into the entities.
        list.get(0).thumb_url = list.get(0).url;
        list.get(0).url = "";
        list.get(1).url = null;
        view.bindAttaches(entity(list), null);
        assertEquals(list.get(0).thumb_url, list.get(0).url);
        assertEquals("null", list.get(1).url);
        Images.await(cell(0, 3), COLORS[0]);

        // setData leaves a null url untouched.
        list.get(1).url = null;
        view.setData(entity(list));
        assertNull(list.get(1).url);
    }

    @Test
    public void rebindingFiveAfterEightHidesTheBadge() throws Exception {
        view.bindAttaches(entity(attaches(8)), null);
        view.bindAttaches(entity(attaches(5)), null);
        assertEquals(View.GONE, view.findViewById(R.id.tv_img_num).getVisibility());
    }

    @Test
    public void singleImageRatioIsKeptBetweenOneAndTwoAndAHalf() throws Exception {
        List<AttachesEntity> list = attaches(1);
        // A ratio of 10 is clamped to 2.5, so the height is width / 2.5, within a pixel of
        // rounding.
        list.get(0).width = 1000;
        list.get(0).height = 100;
        view.bindAttaches(entity(list), null);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = cell(0, 1);
        assertEquals(image.getWidth() / 2.5f, image.getHeight(), 1f);

        // A ratio of 0.1 is clamped up to 1, giving a square.
        list.get(0).width = 100;
        list.get(0).height = 1000;
        view.bindAttaches(entity(list), null);
        shadowOf(Looper.getMainLooper()).idle();
        image = cell(0, 1);
        assertEquals(image.getWidth(), image.getHeight());
    }

    @Test
    public void bindAttachesTakesType2AsVideoWhileSetDataReadsTheVideoUrl() throws Exception {
        InfoFlowPaiEntity entity = entity(attaches(1));
        entity.attaches.get(0).type = 2;
        // setData ignores type 2: no play icon, and the tap opens the viewer.
        view.setData(entity);
        assertEquals(View.GONE, view.findViewById(R.id.imv_play).getVisibility());
        assertEquals(ImageViewerActivity.class.getName(), tap(0, 1).getComponent().getClassName());

        entity.attaches.get(0).type = 0;
        // For setData a video url on the entity makes it a video; bindAttaches ignores that url
        // and sees type 0, so the icon hides again.
        entity.video = new InfoFlowPaiEntity.Video();
        entity.video.url = "app://video/1";
        view.setData(entity);
        assertEquals(View.VISIBLE, view.findViewById(R.id.imv_play).getVisibility());
        assertEquals("app://post/1", tap(0, 1).getDataString());
        view.bindAttaches(entity, null);
        assertEquals(View.GONE, view.findViewById(R.id.imv_play).getVisibility());
    }
}
