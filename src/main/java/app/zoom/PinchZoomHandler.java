/*
 * Turns pinch gestures into zoom callbacks: touch events passed to handleTouchEvent feed an
 * Android ScaleGestureDetector, which calls onScale, and each step's scale factor goes to the
 * registered ZoomListener.
 */
package app.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PinchZoomHandler implements ScaleGestureDetector.OnScaleGestureListener {

    public Context context;
    public ScaleGestureDetector detector;
    public ZoomListener listener;

    public PinchZoomHandler(Context context) {
        this.context = context;
        initDetector();
    }

    public void handleTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    /**
     * The constructor calls this after context is set, because the detector needs it.
     */
    public final void initDetector() {
        detector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // A local copy keeps the null check and the call on the same listener.
        ZoomListener listener = this.listener;
        if (listener != null) {
            // The factor is relative to the previous event, so 1.1 means 10% larger since the last
            // callback.
            listener.onZoom(detector.getScaleFactor());
            return true;
        }
        // Returning false lets the detector keep accumulating the factor until a listener accepts
        // it.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting every gesture start is needed, or onScale is never called.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    public interface ZoomListener {
        void onZoom(float scaleFactor);
    }

    public void setZoomListener(ZoomListener listener) {
        this.listener = listener;
    }
}
