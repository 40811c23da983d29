package v4;

/** Stand-in for ExoPlayer's track selection array. */
public final class j_2 {
}
