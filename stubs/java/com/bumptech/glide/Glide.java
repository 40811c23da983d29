/*
 * into() sets the drawable at once on the calling thread, where Glide loads asynchronously.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide (its AndroidX dependencies are not served here): loads a drawable resource
 * into an image view, synchronously.
 */
public final class Glide {
    private final Activity activity;

    private Glide(Activity activity) {
        this.activity = activity;
    }

    /** The request manager of an activity. */
    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    /** A request for a drawable resource. */
    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(resourceId);
    }

    public final class RequestBuilder {
        public final int resourceId;

        RequestBuilder(int resourceId) {
            this.resourceId = resourceId;
        }

        /** Nothing is cached here, so the strategy changes nothing. */
        public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            return this;
        }

        /** Shows the resource in the view. */
        public void into(ImageView view) {
            view.setImageDrawable(activity.getDrawable(resourceId));
        }
    }
}
