package org.greenrobot.eventbus.android;

/** Stand-in for EventBus's Android part (an aar), which register() needs on Android. */
public class AndroidComponentsImpl extends AndroidComponents {
    public AndroidComponentsImpl() {
        // Unlike EventBus's own, no main-thread support.
        super(new org.greenrobot.eventbus.Logger.SystemOutLogger(), null);
    }
}
