package i4;

/** Stand-in for ExoPlayer's track group array. */
public final class h0_2 {
}
