package com.belrito.base.activity;

import com.belrito.base.view.ZoomImageView;


/** A photo, zoomable. */
public class Theme2ShowPhotoActivity extends BelritoBaseActivity {
    public ZoomImageView imageView;
    public String source;
}
