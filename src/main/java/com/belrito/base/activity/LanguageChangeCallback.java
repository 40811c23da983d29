/*
 * Moves a language-list result from its callback thread to the UI thread: it ignores the success
 * flag and hands the activity, the dialog and the raw results to MultiStoreListUpdater.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.LanguageResultCallback;

import java.util.Objects;

public final class LanguageChangeCallback implements LanguageResultCallback {
    public final CommonChooseLanguageAndCurrencyActivity activity;
    public final AlertDialog dialog;

    public LanguageChangeCallback(CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity, AlertDialog alertDialog) {
        this.activity = commonChooseLanguageAndCurrencyActivity;
        this.dialog = alertDialog;
    }

    /**
     * The result is posted to the main looper, so this may be called on any thread.
     */
    @Override // com.belrito.base.service.LanguageResultCallback
    public final void onLanguageResult(boolean success, Object[] results) {
        CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(commonChooseLanguageAndCurrencyActivity);
        // A new main-looper Handler is made for each result, and results is passed on unchanged
        // even when success is false.
        new Handler(Looper.getMainLooper()).post(new MultiStoreListUpdater(commonChooseLanguageAndCurrencyActivity, alertDialog, results));
    }
}
