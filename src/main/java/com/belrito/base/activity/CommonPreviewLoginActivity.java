package com.belrito.base.activity;

/** The login screen. */
public class CommonPreviewLoginActivity extends BelritoBaseActivity {
    public void login() {
    }
}
