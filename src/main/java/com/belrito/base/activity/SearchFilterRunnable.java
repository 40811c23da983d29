package com.belrito.base.activity;

/** Search filter actions; an instance is the event asking the search screen to refresh. */
public final class SearchFilterRunnable {
    public static final Runnable REFRESH = () -> org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFilterRunnable());
}
