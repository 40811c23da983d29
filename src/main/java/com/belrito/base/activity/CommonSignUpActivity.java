package com.belrito.base.activity;

import android.view.View;


/** The sign-up screen. */
public class CommonSignUpActivity extends BelritoBaseActivity {
    public View signUpButton;
    public View progressBar;
    public View progressLayout;
}
