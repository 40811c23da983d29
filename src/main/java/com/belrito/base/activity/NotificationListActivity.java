package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrito.base.model.NotificationItem;
import com.belrito.base.service.ServiceCallback;

import app.listeners.NotificationTask;
import io.realm.RealmList;
import io.swagger.client.Backend;

/** The notifications screen. */
public class NotificationListActivity extends BelritoBaseActivity implements ServiceCallback {
    public ArrayAdapter<NotificationItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        add(new ListView(this)).setAdapter(adapter);
        load(1);
    }

    void load(int page) {
        new NotificationTask(Backend.get().notifications(page), this, page, 1).run();
    }

    @Override
    public void onResult(boolean success, Object... results) {
        adapter.addAll((RealmList<NotificationItem>) results[1]);
        if ((Boolean) results[2]) {
            load((Integer) results[0]);
        }
    }
}
