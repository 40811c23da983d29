package com.belrito.base.activity;

/** The notifications screen. */
public class NotificationListActivity extends BelritoBaseActivity {
}
