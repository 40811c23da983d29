package io.swagger.client;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.NotificationListPaginatedDto;
import io.swagger.client.model.NotificationListResult;

/**
 * Stand-in for the app's own backend server: in memory, empty at start, filled by whoever runs the
 * app. It records each request it receives.
 */
public final class Backend {
    private static Backend backend = new Backend();

    /** Customer info by email. */
    public final Map<String, CustomerInfo> customers = new LinkedHashMap<>();
    /** The names of the shop's stores. */
    public final List<String> stores = new ArrayList<>();
    /** Chat users' names by email, messages ("email: text"), notifications. */
    public final Map<String, String> chatUsers = new LinkedHashMap<>();
    public final List<String> chatMessages = new ArrayList<>();
    public final List<NotificationListResult> notifications = new ArrayList<>();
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
        headers.add(new LinkedHashMap<>(client.defaultHeaderMap));
    }

    public void registerChatUser(String email) {
        chatUsers.putIfAbsent(email, "");
    }

    public boolean updateChatUser(String email, String name) {
        return chatUsers.replace(email, name) != null;
    }

    public String sendChatMessage(String email, String text) {
        return chatUsers.containsKey(email) && chatMessages.add(email + ": " + text) ? "sent" : "failed";
    }

    /** Notifications page (from 1) of 10, read by Gson from JSON. */
    public NotificationListPaginatedDto notifications(int page) {
        NotificationListPaginatedDto dto = new NotificationListPaginatedDto();
        dto.results = notifications.stream().skip(page * 10L - 10).limit(10).toList();
        return new Gson().fromJson(new Gson().toJson(dto), NotificationListPaginatedDto.class);
    }
}
