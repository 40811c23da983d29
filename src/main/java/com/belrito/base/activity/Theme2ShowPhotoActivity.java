/*
 * Shows the image from the "image" URI extra in a zoomable view and keeps the "source" extra.
 * Touches go to a PhotoDismissTouchListener built on this activity.
 */
package com.belrito.base.activity;

import android.net.Uri;
import android.os.Bundle;

import com.belrito.base.view.ZoomImageView;

/** A photo, zoomable. */
public class Theme2ShowPhotoActivity extends BelritoBaseActivity {
    public ZoomImageView imageView;
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        imageView = add(new ZoomImageView(this));
        imageView.setImageURI(Uri.parse(getIntent().getStringExtra("image")));
        imageView.setOnTouchListener(new PhotoDismissTouchListener(this));
    }
}
