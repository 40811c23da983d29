package io.swagger.client;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app backend's generated API client: the access token and default headers. */
public class ApiClient {
    public String accessToken;
    /** Headers sent with every request. */
    public final Map<String, String> defaultHeaderMap = new HashMap<>();

    public void setAccessToken(String token) {
        accessToken = token;
    }
}
