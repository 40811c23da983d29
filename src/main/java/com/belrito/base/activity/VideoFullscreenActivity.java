package com.belrito.base.activity;

import com.google.android.exoplayer2.w_2;


/** A video, full screen. */
public class VideoFullscreenActivity extends BelritoBaseActivity {
    public final w_2 player = new w_2();

    public w_2 getPlayer() {
        return player;
    }
}
