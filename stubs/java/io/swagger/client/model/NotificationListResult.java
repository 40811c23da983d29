package io.swagger.client.model;

/** Stand-in for the backend's notification. */
public class NotificationListResult {
    public String id;
    public String title;
    public String message;
    public String createDate;
    /** Extra values, as Gson reads them from the backend's JSON. */
    public Object extraData;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Object getExtraData() {
        return extraData;
    }
}
