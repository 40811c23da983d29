package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belrito.base.model.Media;

import events.PlayerViewEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a PlayerViewEvent carrying the player view, the media and the position read from the
 * player after exoPlayer.y() is called.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerView playerView;

    public final Media media;

    public final com.google.android.exoplayer2.w_2 exoPlayer;

    public PlayerClickListener(PlayerView playerView, Media media, com.google.android.exoplayer2.w_2 exoPlayer) {
        this.playerView = playerView;
        this.media = media;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void onClick(View view) {
        PlayerView playerView = this.playerView;
        Media media = this.media;
        com.google.android.exoplayer2.w_2 exoPlayer = this.exoPlayer;
        PlayerViewEvent player = new PlayerViewEvent(playerView);
        player.media = media;
        exoPlayer.y();
        player.playbackPosition = exoPlayer.S();
        EventBus.getDefault().post(player);
    }
}
