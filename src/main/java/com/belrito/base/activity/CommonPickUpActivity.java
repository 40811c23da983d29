package com.belrito.base.activity;

/** The pick-up point page. */
public class CommonPickUpActivity extends BelritoBaseActivity {
}
