/*
 * Builds a full-screen player by hand: three overlay images, the player view, a controls layout
 * holding a forward and mute row, and a play button. Each button gets a listener built on the
 * player or this activity with a kind number. A PlayerStateListener receives the overlay views to
 * switch as playback changes. After the views are wired, the intent's url, duration and position
 * extras start playback.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrito.base.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/** A video, full screen: "url" ("duration" ms long) played from "position". */
public class VideoFullscreenActivity extends BelritoBaseActivity {
    public final ExoPlayer player = new ExoPlayer();
    public PlayerView playerView;
    public RelativeLayout controls;
    public ImageButton forward, play, mute;

    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three images are added empty and are only handed to the state listener.
        ImageView placeholder = add(new ImageView(this)), thumbnail = add(new ImageView(this)), progress = add(new ImageView(this));
        playerView = add(new PlayerView(this));
        playerView.setPlayer(player);
        ImageButton playerForward = new ImageButton(this);
        playerForward.setImageResource(android.R.drawable.ic_media_ff);
        playerForward.setOnClickListener(new DispatchingClickListener(player, 4));
        playerView.addView(playerForward);
        LinearLayout buttons = new LinearLayout(this);
        // controls goes on the screen and holds the buttons row; play is added to the screen
        // directly, outside controls.
        add(controls = new RelativeLayout(this)).addView(buttons);
        buttons.addView(forward = new ImageButton(this));
        add(play = new ImageButton(this));
        buttons.addView(mute = new ImageButton(this));
        forward.setImageResource(android.R.drawable.ic_media_ff);
        play.setImageResource(android.R.drawable.ic_media_play);
        mute.setImageResource(R.drawable.video_unmute_btn);
        forward.setOnClickListener(new NavigationClickListener(this, 2));
        play.setOnClickListener(new NavigationClickListenerWithType(this, 2));
        mute.setOnClickListener(new VideoControlClickListener(this, mute, 0));
        player.addListener(new PlayerStateListener(controls, placeholder, thumbnail, playerView, progress));
        // Missing duration or position extras default to 0, so playback then starts at the
        // beginning.
        player.setMedia(getIntent().getStringExtra("url"), getIntent().getLongExtra("duration", 0));
        player.seekTo(getIntent().getLongExtra("position", 0));
        player.setPlayWhenReady(true);
    }
}
