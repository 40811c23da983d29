package io.swagger.client.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the backend's page of notifications. */
public class NotificationListPaginatedDto {
    public List<NotificationListResult> results = new ArrayList<>();

    public List<NotificationListResult> getResults() {
        return results;
    }
}
