package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's player: it decodes nothing, but keeps the media, position, duration,
 * volume and play state, and tells its listeners when the play state changes or playback ends.
 */
public class w_2 {
    /** The volume, 0 to 1. */
    public float A = 1f;
    public String mediaUrl;
    private long position;
    private long duration;
    private boolean playWhenReady;
    private final List<Player.c> listeners = new ArrayList<>();

    public void addListener(Player.c listener) {
        listeners.add(listener);
    }

    /** Loads media of a known length. */
    public void setMedia(String url, long durationMs) {
        mediaUrl = url;
        duration = durationMs;
    }

    /** The current position. */
    public long S() {
        return position;
    }

    /** Seeks, within the media. */
    public void Y(long positionMs) {
        position = Math.max(0, Math.min(positionMs, duration));
    }

    /** The duration. */
    public long G() {
        return duration;
    }

    /** Plays or pauses. */
    public void u(boolean play) {
        playWhenReady = play;
        for (Player.c listener : new ArrayList<>(listeners)) {
            listener.k0(play);
        }
    }

    /** Pauses. */
    public void y() {
        u(false);
    }

    /** Sets the volume. */
    public void l0(float volume) {
        A = volume;
    }

    public boolean isPlaying() {
        return playWhenReady;
    }

    /** Plays for a time; at the end, playback stops and the listeners are told it ended. */
    public void advance(long ms) {
        if (!playWhenReady) {
            return;
        }
        Y(position + ms);
        if (position >= duration) {
            playWhenReady = false;
            // As in ExoPlayer, each event reaches every listener before the next.
            for (Player.c listener : new ArrayList<>(listeners)) {
                listener.M(false, Player.STATE_ENDED);
            }
            for (Player.c listener : new ArrayList<>(listeners)) {
                listener.k0(false);
            }
        }
    }
}
