package io.swagger.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.swagger.client.model.CustomerInfo;

/**
 * Stand-in for the app's own backend server: in memory, empty at start, filled by whoever runs the
 * app. It records each request it receives.
 */
public final class Backend {
    private static Backend backend = new Backend();

    /** Customer info by email. */
    public final Map<String, CustomerInfo> customers = new LinkedHashMap<>();
    public final List<com.belrito.base.model.ShowcaseCategory> showcase = new ArrayList<>();
    /** Each request received: its path, then the headers sent. */
    public final List<String> requests = new ArrayList<>();
    public final List<Map<String, String>> headers = new ArrayList<>();

    public static Backend get() {
        return backend;
    }

    /** Empties the backend. */
    public static Backend reset() {
        return backend = new Backend();
    }

    public void receive(String path, ApiClient client) {
        requests.add(path);
        headers.add(new LinkedHashMap<>(client.b));
    }
}
