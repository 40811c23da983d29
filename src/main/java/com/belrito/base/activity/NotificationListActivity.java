/*
 * Lists notifications one page at a time. onCreate attaches an empty adapter to a new list and
 * asks the notification service for page 1, with this activity as the callback. Each onResult
 * appends that page's items and, while the result says more pages follow, requests the next page
 * with the same callback.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrito.base.model.NotificationItem;
import com.belrito.base.service.NotificationService;
import com.belrito.base.service.ServiceCallback;

import io.realm.RealmList;

/** The notifications screen. */
public class NotificationListActivity extends BelritoBaseActivity implements ServiceCallback {
    public ArrayAdapter<NotificationItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        add(new ListView(this)).setAdapter(adapter);
        NotificationService.loadPage(1, this);
    }

    @Override
    public void onResult(boolean success, Object... results) {
        // results[0] is the page number passed to the next request, results[1] holds this page's
        // items, and results[2] says whether to keep going.
        adapter.addAll((RealmList<NotificationItem>) results[1]);
        if ((Boolean) results[2]) {
            NotificationService.loadPage((Integer) results[0], this);
        }
    }
}
