/*
 * Checks PinchZoomHandler under Robolectric with a synthesized two-finger spread. The gesture
 * comes from spread(), built from event(). The tests feed it to a bare handler with a listener and
 * without one, and through dispatchTouchEvent into a running ImageViewerActivity that is showing a
 * real PNG. Native graphics mode lets that file decode and be read back.
 */
package app.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.quadalio.module.ImageViewerActivity;
import com.quadalio.module.Images;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinchZoomHandlerTest {

    /** Two fingers put down 190px apart and spread to 230px, then 280px. */
    public static MotionEvent[] spread() {
        return new MotionEvent[]{
                event(MotionEvent.ACTION_DOWN, 1, 190),
                event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 190),
                event(MotionEvent.ACTION_MOVE, 2, 230),
                event(MotionEvent.ACTION_MOVE, 2, 280),
        };
    }

    static MotionEvent event(int action, int pointers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits at 160 - span/2 and pointer 1 at 160 + span/2, so their distance is
            // exactly the span. For 230 that is x 45 and 275. A lone pointer sits at 160 - span/2,
            // and y stays 200, so the span is purely horizontal.
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
        }
        return MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void spreadGivesTheListenerFactorsAboveOne() {
        PinchZoomHandler handler = new PinchZoomHandler(RuntimeEnvironment.getApplication());
        List<Float> factors = new ArrayList<>();
        handler.setZoomListener(factors::add);
        for (MotionEvent event : spread()) {
            handler.handleTouchEvent(event);
        }
        assertFalse(factors.isEmpty());
        // Only the last factor is pinned: 280/230 ≈ 1.217, the ratio of the last two spans.
        // Earlier factors are only required to exist.
        assertEquals(280f / 230f, factors.get(factors.size() - 1), 0.01f);
    }

    @Test
    public void pinchWithoutListenerCallsNothingAndDoesNotFail() {
        PinchZoomHandler handler = new PinchZoomHandler(RuntimeEnvironment.getApplication());
        for (MotionEvent event : spread()) {
            handler.handleTouchEvent(event);
        }
        // Nothing is recorded without a listener; getting here shows that no call failed, and the
        // detector is still mid-scale after the last move.
        assertTrue(handler.detector.isInProgress());
    }

    @Test
    public void viewerShowsTheImageAndPinchZoomsIt() throws Exception {
        String url = Images.write(Color.BLUE, 40, 30);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                new Intent().putExtra(ImageViewerActivity.EXTRA_URL, url)).setup().get();
        Images.await(viewer.imageView, Color.BLUE);

        for (MotionEvent event : spread()) {
            // Going through the activity rather than the handler: the plain ImageView does not
            // consume touches, so each one reaches onTouchEvent.
            viewer.dispatchTouchEvent(event);
        }
        assertTrue(viewer.imageView.getScaleX() > 1f);
        // An exact match holds because every factor is applied to both axes.
        assertEquals(viewer.imageView.getScaleX(), viewer.imageView.getScaleY(), 0f);
    }
}
