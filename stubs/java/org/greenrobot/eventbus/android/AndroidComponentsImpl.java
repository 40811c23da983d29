package org.greenrobot.eventbus.android;

/** Stand-in for EventBus's Android library (register() needs it); events stay on the posting thread. */
public class AndroidComponentsImpl extends AndroidComponents {
    public AndroidComponentsImpl() {
        super(new org.greenrobot.eventbus.Logger.JavaLogger("EventBus"), null);
    }
}
