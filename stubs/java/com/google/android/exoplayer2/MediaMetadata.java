package com.google.android.exoplayer2;

/** Stand-in for an ExoPlayer value type. */
public final class MediaMetadata {
}
