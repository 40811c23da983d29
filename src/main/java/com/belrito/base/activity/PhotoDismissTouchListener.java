/*
 * Closes the photo screen when a touch ends while the image is zoomed out below a zoom of 1.0,
 * unless the screen was opened from chat. It returns false so the event still reaches the image
 * view for its own zoom and pan handling.
 */
package com.belrito.base.activity;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class PhotoDismissTouchListener implements View.OnTouchListener {
    public final Theme2ShowPhotoActivity activity;

    public PhotoDismissTouchListener(Theme2ShowPhotoActivity theme2ShowPhotoActivity) {
        this.activity = theme2ShowPhotoActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Theme2ShowPhotoActivity theme2ShowPhotoActivity = this.activity;
        Objects.requireNonNull(theme2ShowPhotoActivity);
        // Action 1 is ACTION_UP; "chat".equals also copes with a null source.
        if (motionEvent.getAction() == 1 && theme2ShowPhotoActivity.imageView.getCurrentZoom() < 1.0f && !"chat".equals(theme2ShowPhotoActivity.source)) {
            theme2ShowPhotoActivity.onBackPressed();
        }
        return false;
    }
}
