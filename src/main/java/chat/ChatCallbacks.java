package chat;

/** The chat's callbacks. */
public class ChatCallbacks {
    public static final ChatCallbacks DEFAULT = new ChatCallbacks();
}
