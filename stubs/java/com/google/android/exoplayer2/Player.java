/*
 * Only listener callbacks are declared here; ExoPlayer's Player also declares the playback
 * controls and getters.
 */
package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's player interface (ExoPlayer is not served here). */
public interface Player {
    int STATE_ENDED = 4;

    /** The player listener; every callback does nothing unless overridden. */
    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void A(MediaMetadata mediaMetadata) {}
        default void E(boolean isLoading) {}
        default void F(Player player, d_2 events) {}
        default void K(i4.h0_2 trackGroups, v4.j_2 trackSelections) {}
        default void R(v4.l_2 tracks) {}
        default void T(p_2 timeline, int reason) {}
        default void c0(boolean playWhenReady, int reason) {}
        default void e0(t_2 playbackParameters) {}
        default void f(f_2 oldPosition, f_2 newPosition, int reason) {}
        default void g(int state) {}
        default void i(boolean shuffleModeEnabled) {}
        default void i0(PlaybackException error) {}
        default void j(int reason) {}
        default void n(b0_2 parameters) {}
        default void o(boolean isLoading) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void p() {}
        default void q(PlaybackException error) {}
        default void r(b_2 commands) {}
        default void v(a0_2 mediaItem, int reason) {}
        default void y(int reason) {}
    }

    /** Available commands. */
    final class b_2 {}

    /** A set of player events. */
    final class d_2 {}

    /** A playback position. */
    final class f_2 {}
}
