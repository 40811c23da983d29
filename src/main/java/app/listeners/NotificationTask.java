/*
 * Runs one of two jobs, chosen by kind. Kind 0 calls ChatListAdapter.updateItem with a ChatItem
 * and the page field as its int argument. Any other kind turns a NotificationListPaginatedDto into
 * a RealmList of NotificationItem objects. It copies only non-null id, title, message and creation
 * date, and turns the extra-data map into key/value NotificationExtra entries. It then calls the
 * ServiceCallback with true, the next page number and a has-more flag. A null DTO sends nothing to
 * the callback.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.model.ChatItem;
import com.belrito.base.model.NotificationExtra;
import com.belrito.base.model.NotificationItem;
import com.belrito.base.service.ServiceCallback;

import io.realm.RealmList;
import io.swagger.client.model.NotificationListPaginatedDto;
import io.swagger.client.model.NotificationListResult;

public final class NotificationTask implements Runnable {
    public final int kind;
    public final Object data;
    public final Object callback;
    /**
     * The page just loaded. The callback receives page + 1, for example 2 after page 1. In kind 0
     * the same field is the int passed to updateItem.
     */
    public final int page;

    public NotificationTask(Object data, Object callback, int page, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((ChatListAdapter) this.data).updateItem((ChatItem) this.callback, this.page);
        } else {
            NotificationListPaginatedDto notificationListPaginatedDto = (NotificationListPaginatedDto) this.data;
            final ServiceCallback callback = (ServiceCallback) this.callback;
            final int i2 = this.page;
            if (notificationListPaginatedDto != null) {
                RealmList notifications = new RealmList<>();
                for (NotificationListResult c : notificationListPaginatedDto.getResults()) {
                    NotificationItem notification = new NotificationItem();
                    if (c.getId() != null) {
                        notification.id = c.getId();
                    }
                    if (c.getTitle() != null) {
                        notification.title = c.getTitle();
                    }
                    if (c.getMessage() != null) {
                        notification.message = c.getMessage();
                    }
                    if (c.getCreateDate() != null) {
                        notification.createDate = c.getCreateDate();
                    }
                    if (c.getExtraData() != null) {
                        RealmList<NotificationExtra> extras = new RealmList<>();
                        try {
                            // Extra data must be a Gson LinkedTreeMap. Any other type throws
                            // ClassCastException at this cast, which is swallowed, and an empty
                            // extras list is still attached.
                            for (String str : ((LinkedTreeMap<String, Object>) c.getExtraData()).keySet()) {
                                NotificationExtra extra = new NotificationExtra();
                                extra.key = str.replace("\ufeff", "");
                                if (((LinkedTreeMap<String, Object>) c.getExtraData()).get(str) instanceof String) {
                                    // String values are stored as they are. Maps, lists and
                                    // numbers are serialized to JSON text, so a map of a to b
                                    // becomes {"a":"b"}.
                                    extra.value = String.valueOf(((LinkedTreeMap<String, Object>) c.getExtraData()).get(str));
                                } else {
                                    extra.value = new Gson().toJson(((LinkedTreeMap<String, Object>) c.getExtraData()).get(str));
                                }
                                extras.add(extra);
                            }
                        } catch (ClassCastException e) {
                        }
                        notification.extras = extras;
                    }
                    notifications.add(notification);
                }
                // a full page of 10 means more pages may follow
                boolean hasMore = notifications.size() == 10;
                callback.onResult(true, i2 + 1, notifications, hasMore);
            }
        }
    }
}
