/*
 * Holds the chat's update callback, which only logs whether an update happened, and a shared
 * default instance.
 */
package chat;

import android.util.Log;

/** The chat's callbacks. */
public class ChatCallbacks {
    public static final ChatCallbacks DEFAULT = new ChatCallbacks();

    public void onUpdated(boolean updated) {
        Log.d("Chat", "Updated: " + updated);
    }
}
