/*
 * Image view with pinch zoom: touch events go to a scale detector whose listener multiplies zoom
 * and scales the whole view by it.
 */
package com.belrito.base.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An image view that zooms with a pinch. */
public class ZoomImageView extends ImageView {
    public float zoom = 1f;
    private final ScaleGestureDetector detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector d) {
            // Factors compound: pinching out by 1.5 twice leaves zoom at 2.25, and there is no
            // lower or upper bound.
            zoom *= d.getScaleFactor();
            setScaleX(zoom);
            setScaleY(zoom);
            return true;
        }
    });

    public ZoomImageView(Context context) {
        super(context);
    }

    public float getCurrentZoom() {
        return zoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, and its answer decides whether the event counts as
        // consumed.
        return detector.onTouchEvent(event);
    }
}
