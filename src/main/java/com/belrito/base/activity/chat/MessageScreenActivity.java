package com.belrito.base.activity.chat;

import android.view.View;
import android.widget.EditText;

import com.belrito.base.activity.BelritoBaseActivity;

/** The chat screen. */
public class MessageScreenActivity extends BelritoBaseActivity {
    public String messageText;
    public EditText messageEditText;
    public EditText emailEditText;
    public EditText nameEditText;
    public View emailErrorView;

    public void registerUser() {
    }

    public void sendMessage() {
    }
}
