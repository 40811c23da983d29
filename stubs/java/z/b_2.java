package z;

/** Stand-in for Glide's disk cache strategies. */
public enum b_2 {
    ALL,
    NONE
}
