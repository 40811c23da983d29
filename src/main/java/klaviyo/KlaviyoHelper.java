package klaviyo;

/** Sends Klaviyo events. */
public final class KlaviyoHelper {
    public static void sendEvent(String url, String event) {
    }

    public static String createEvent(String name, String properties, String profile) {
        return null;
    }

    public static String toJson(Object object) {
        return null;
    }

    public static String createProfile(String properties) {
        return null;
    }
}
