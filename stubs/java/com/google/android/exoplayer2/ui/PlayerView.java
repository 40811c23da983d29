/*
 * setPlayer only stores the player; the library's view also renders the video and the controls.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

/** Stand-in for ExoPlayer's player view: a plain frame that holds the player. */
public class PlayerView extends FrameLayout {
    public ExoPlayer player;
    public boolean controllerHideOnTouch;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public void setControllerHideOnTouch(boolean hide) {
        controllerHideOnTouch = hide;
    }
}
