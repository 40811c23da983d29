/*
 * Hands the current video to an EventBus subscriber. It pauses the ExoPlayer, reads where playback
 * stopped and posts a PlayerViewEvent with the view, the media and that position to the default
 * bus.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belrito.base.model.Media;

import events.PlayerViewEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a PlayerViewEvent carrying the player view, the media and the position read from the
 * player after exoPlayer.pause() is called.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerView playerView;

    public final Media media;

    public final ExoPlayer exoPlayer;

    public PlayerClickListener(PlayerView playerView, Media media, ExoPlayer exoPlayer) {
        this.playerView = playerView;
        this.media = media;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void onClick(View view) {
        PlayerView playerView = this.playerView;
        Media media = this.media;
        ExoPlayer exoPlayer = this.exoPlayer;
        PlayerViewEvent player = new PlayerViewEvent(playerView);
        player.media = media;
        // Pausing before reading the position fixes the value the event carries, so playback does
        // not move past the recorded point.
        exoPlayer.pause();
        player.playbackPosition = exoPlayer.getCurrentPosition();
        EventBus.getDefault().post(player);
    }
}
