/*
 * Shows one image full screen and scales it with a two-finger pinch. onCreate makes a bare
 * ImageView the whole content and loads the EXTRA_URL extra into it through ImageLoader with
 * default options, so there is no placeholder, error drawable or corner rounding. It also creates
 * the PinchZoomHandler that onTouchEvent then feeds every touch.
 */
package com.quadalio.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.zoom.PinchZoomHandler;
import imageloader.ImageLoader;
import imageloader.ImageOptions;

/** Shows the image at the url it is started with, and zooms it on a pinch. */
public class ImageViewerActivity extends Activity {

    public static final String EXTRA_URL = "url";

    public ImageView imageView;
    public PinchZoomHandler pinchZoomHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        ImageLoader.INSTANCE.loadImage(imageView, getIntent().getStringExtra(EXTRA_URL), ImageOptions.builder().build());
        pinchZoomHandler = new PinchZoomHandler(this);
        pinchZoomHandler.setZoomListener(new PinchZoomHandler.ZoomListener() {
            @Override
            public void onZoom(float scaleFactor) {
                // Factors compound on the current scale: at 1.2, a factor of 1.1 gives 1.32. X and
                // Y get the same factor, so the image keeps its proportions.
                imageView.setScaleX(imageView.getScaleX() * scaleFactor);
                imageView.setScaleY(imageView.getScaleY() * scaleFactor);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinchZoomHandler.handleTouchEvent(event);
        return true;
    }
}
