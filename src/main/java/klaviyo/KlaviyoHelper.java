/*
 * Builds JSON request bodies as strings and posts them. createEvent nests a metric name, a
 * properties object and a profile object under data.attributes, createProfile makes an object for
 * the profile slot, and toJson encodes single values.
 */
package klaviyo;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.belrito.BelritoApplication;
import com.google.gson.Gson;

/** Sends Klaviyo events: JSON made with Gson, posted through Volley. */
public final class KlaviyoHelper {
    public static void sendEvent(String url, String event) {
        // Each call makes a new Volley queue on the application instance and posts the body to
        // url, and the empty success listener drops the response.
        Volley.newRequestQueue(BelritoApplication.instance).add(new JsonObjectRequest(Request.Method.POST, url, event, response -> { }, null));
    }

    /** The event: metric name, properties, profile. */
    public static String createEvent(String name, String properties, String profile) {
        // properties and profile are pasted in unquoted, so they must already be JSON text, and
        // only name is encoded: name Reorder with properties {} and profile {} ends in
        // "name":"Reorder"}}},"properties":{},"profile":{}}}}.
        return "{\"data\":{\"type\":\"event\",\"attributes\":{\"metric\":{\"data\":{\"type\":\"metric\",\"attributes\":{\"name\":"
                + toJson(name) + "}}},\"properties\":" + properties + ",\"profile\":" + profile + "}}}";
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String createProfile(String properties) {
        return "{\"data\":{\"type\":\"profile\",\"attributes\":" + properties + "}}";
    }
}
