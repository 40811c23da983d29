package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's player: it decodes nothing, but keeps the media, position, duration,
 * volume and play state, and tells its listeners when the play state changes or playback ends.
 */
public class ExoPlayer {
    /** The volume, 0 to 1. */
    private float volume = 1f;
    private long position;
    private long duration;
    private boolean playWhenReady;
    private final List<Player.Listener> listeners = new ArrayList<>();

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /** Loads media of a known length. */
    public void setMedia(String url, long durationMs) {
        duration = durationMs;
    }

    /** The current position. */
    public long getCurrentPosition() {
        return position;
    }

    /** Seeks, within the media. */
    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, duration));
    }

    /** The duration. */
    public long getDuration() {
        return duration;
    }

    /** Plays or pauses. */
    public void setPlayWhenReady(boolean play) {
        // Listeners are told on every call, even when the state is unchanged, where ExoPlayer
        // reports only changes.
        playWhenReady = play;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onIsPlayingChanged(play);
        }
    }

    /** Pauses. */
    public void pause() {
        setPlayWhenReady(false);
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * This is just playWhenReady; in ExoPlayer, isPlaying also needs the ready state and no
     * playback suppression.
     */
    public boolean isPlaying() {
        return playWhenReady;
    }

    /** Plays for a time; at the end, playback stops and the listeners are told it ended. */
    public void advance(long ms) {
        if (!playWhenReady) {
            return;
        }
        seekTo(position + ms);
        if (position >= duration) {
            playWhenReady = false;
            // As in ExoPlayer, each event reaches every listener before the next.
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(false, Player.STATE_ENDED);
            }
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(false);
            }
        }
    }
}
