/*
 * The chat screen: a message list backed by ChatListAdapter, name, email and message fields, a
 * hidden email error label, and a Send button wired through DispatchingClickListener with kind 3.
 * sendMessage needs a chat user on the application object. registerUser supplies one, either the
 * stored customer when logged in or a guest built from the saved email and the typed name, and
 * registers its email with the backend.
 */
package com.belrito.base.activity.chat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.DispatchingClickListener;
import com.belrito.base.activity.DispatchingRunnable;
import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.model.ChatItem;
import com.belrito.base.model.Customer;
import com.belrito.base.util.RealmQueries;

import app.listeners.NotificationTask;
import io.realm.Realm;
import io.swagger.client.Backend;

/** The chat screen. */
public class MessageScreenActivity extends BelritoBaseActivity {
    public String messageText;
    public EditText messageEditText;
    public EditText emailEditText;
    public EditText nameEditText;
    public View emailErrorView;
    public ChatListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChatListAdapter(this);
        add(new ListView(this)).setAdapter(adapter);
        nameEditText = addField("Name");
        emailEditText = addField("Email");
        emailErrorView = add(new TextView(this));
        ((TextView) emailErrorView).setText("Invalid email.");
        emailErrorView.setVisibility(View.GONE);
        messageEditText = addField("Message");
        addButton("Send", new DispatchingClickListener(this, 3));
    }

    public void registerUser() {
        BelritoApplication app = BelritoApplication.instance;
        // A guest's email comes from shared preferences ("" if unset), not from emailEditText; the
        // name is the typed one and the id is null.
        app.chatUser = app.loggedIn ? RealmQueries.getCustomer(Realm.getDefaultInstance()) : new Customer(null, app.sharedPreferences.getString("email", ""), nameEditText.getText().toString());
        Backend.get().registerChatUser(app.chatUser.email);
    }

    public void sendMessage() {
        // No chat user yet (logged in): register, send next turn.
        if (BelritoApplication.instance.chatUser == null) {
            registerUser();
            // The retry is posted rather than called, so it runs after this method returns.
            new Handler().post(new DispatchingRunnable(this, 2));
            return;
        }
        // The row's index is taken before the placeholder is added, so the posted task can replace
        // exactly that row; with 2 rows the index is 2.
        int index = adapter.getCount();
        adapter.add(new ChatItem(messageText, "sending"));
        messageEditText.setText("");
        String status = Backend.get().sendChatMessage(BelritoApplication.instance.chatUser.email, messageText);
        // The backend's status replaces "sending" on that row through the posted task.
        new Handler().post(new NotificationTask(adapter, new ChatItem(messageText, status), index, 0));
    }
}
