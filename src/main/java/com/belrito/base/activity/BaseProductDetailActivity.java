package com.belrito.base.activity;

/** The product screen. */
public class BaseProductDetailActivity extends BelritoBaseActivity {
}
