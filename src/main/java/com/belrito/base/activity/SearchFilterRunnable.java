/*
 * REFRESH posts a new instance on the default EventBus, so subscribers to this type get a refresh
 * event.
 */
package com.belrito.base.activity;

import org.greenrobot.eventbus.EventBus;

/** Search filter actions; an instance is the event asking the search screen to refresh. */
public final class SearchFilterRunnable {
    public static final Runnable REFRESH = () -> EventBus.getDefault().post(new SearchFilterRunnable());
}
