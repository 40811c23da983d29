package com.belrito.base.activity

import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Listens for ExoPlayer state changes and updates the visibility
 * of the player controls and the surrounding image views.
 */
class PlayerStateListener(
    val playerControlView: RelativeLayout, // The RelativeLayout containing player controls
    val placeholderImageView: ImageView, // Placeholder image View
    val thumbnailImageView: ImageView, // Thumbnail image View
    val videoPlayerView: PlayerView, // The PlayerView displaying the video
    val progressBar: ImageView, // Image view shown once the player starts
) : Player.Listener { // Implements Player.Listener interface

    /**
     * Handles the playback state; when playback ends, the controls layout is hidden.
     * @param playWhenReady Whether playback will proceed when ready.
     * @param playbackState The new playback state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only the ended state hides the controls. No other state changes them here.
        if (playbackState == Player.STATE_ENDED) {
            playerControlView.visibility = RelativeLayout.GONE
        }
    }

    /**
     * Called when the playing state changes.
     * @param isPlaying Whether the player is currently playing.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Everything here happens only when playback starts, so the controls hidden when playback
        // ended stay hidden when the playing state then changes to false.
        if (isPlaying) {
            // When playback starts, hide the placeholder and thumbnail.
            placeholderImageView.visibility = ImageView.GONE
            thumbnailImageView.visibility = ImageView.GONE
            // Show the controls.
            videoPlayerView.setControllerHideOnTouch(true)
            playerControlView.visibility = RelativeLayout.VISIBLE
            progressBar.visibility = ImageView.VISIBLE
        }
    }

    // --- Empty implementations of other Player.Listener methods ---

    override fun A(mediaMetadata: MediaMetadata) {}

    /**
     * These callbacks are no-ops. Only onPlayerStateChanged and onIsPlayingChanged change any view.
     */
    override fun E(isLoading: Boolean) {}

    override fun F(player: Player, events: Player.d_2) {}

    override fun K(
        trackGroups: i4.h0_2,
        trackSelections: v4.j_2,
    ) {
    }

    override fun R(playlistMetadata: v4.l_2) {}

    override fun T(
        timeline: com.google.android.exoplayer2.p_2,
        reason: Int,
    ) {
    }

    override fun c0(
        playWhenReady: Boolean,
        reason: Int,
    ) {
    }

    override fun e0(playbackParameters: com.google.android.exoplayer2.t_2) {}

    override fun f(
        oldPosition: Player.f_2,
        newPosition: Player.f_2,
        reason: Int,
    ) {
    }

    override fun g(repeatMode: Int) {}

    override fun i(shuffleModeEnabled: Boolean) {}

    override fun i0(error: PlaybackException) {}

    override fun j(timelineChangeReason: Int) {}

    override fun n(trackSelectionParameters: com.google.android.exoplayer2.b0_2) {}

    override fun o(isLoading: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun p() {}

    override fun q(error: PlaybackException) {}

    override fun r(commands: Player.b_2) {}

    override fun v(
        mediaItem: com.google.android.exoplayer2.a0_2,
        reason: Int,
    ) {
    }

    override fun y(timelineChangeReason: Int) {}
}
