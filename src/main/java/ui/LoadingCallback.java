/*
 * Keeps the progress view a screen shows while loading, wrapped in a Host that the constructor
 * builds. Both references are final, so they stay fixed for the callback's life.
 */
package ui;

import android.view.View;

/** Shows a screen's progress while a request runs. */
public class LoadingCallback {
    public final Host host;

    public LoadingCallback(View progressView) {
        this.host = new Host(progressView);
    }

    /** The screen's progress view. */
    public static class Host {
        public final View progressView;

        public Host(View progressView) {
            this.progressView = progressView;
        }
    }
}
