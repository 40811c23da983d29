package com.belrito.base.activity;

/** The customer's orders screen. */
public class CommonOrdersActivity extends BelritoBaseActivity {
}
