package com.belrito.base.activity;

/** Search filter actions. */
public final class SearchFilterRunnable {
    public static final Runnable REFRESH = () -> {
    };
}
