package com.belrito.base.view;

import android.content.Context;
import android.widget.ImageView;

/** An image view that zooms. */
public class ZoomImageView extends ImageView {
    public float zoom = 1f;

    public ZoomImageView(Context context) {
        super(context);
    }

    public float getCurrentZoom() {
        return zoom;
    }
}
