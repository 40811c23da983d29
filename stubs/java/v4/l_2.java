package v4;

/** Stand-in for ExoPlayer's track information. */
public final class l_2 {
}
