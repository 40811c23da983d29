/*
 * Routes clicks from several screens through one listener: type picks the branch, and target must
 * be the object that branch casts to, or the click fails with ClassCastException. Type 0 saves the
 * language, currency and store chosen on CommonChooseLanguageAndCurrencyActivity to shared
 * preferences and reports a language change. It then returns only the changed values as extras to
 * the calling screen. Type 1 starts a preview login, type 2 moves a checkout web view forward,
 * type 3 validates and sends a chat message, and any other type skips an ExoPlayer ten seconds
 * ahead.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.model.CurrencyModel;
import com.belrito.base.model.Integration;
import com.belrito.base.model.UserEvent;
import com.belrito.base.util.AlertDialogHelper;
import com.belrito.base.util.AnalyticsManager;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.UserEventTracker;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.Objects;

import chat.ChatCallbacks;
import klaviyo.KlaviyoHelper;
import klaviyo.LanguageChangedProperties;
import klaviyo.ProfileProperties;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 3 have their own cases and every other value takes the
     * player branch.
     */
    public final int type;
    public final Object target;

    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity = (CommonChooseLanguageAndCurrencyActivity) this.target;
                // A null target stops here with NullPointerException before any preference is
                // written.
                Objects.requireNonNull(commonChooseLanguageAndCurrencyActivity);
                Intent intent = new Intent();
                // The store-specific currency is saved only when that integration is active and
                // the pick differs from the current code. All three keys are written with
                // commit(), so they are on disk before the result is returned.
                if (Integration.isShopneyMultiCurrencyActive() && !commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode.equals(Integration.getCurrencyCode())) {
                    BelritoApplication.instance.sharedPreferences.edit().putString("currencyCode", commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode).commit();
                    String currencyCode = commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode;
                    BelritoApplication.instance.sharedPreferences.edit().putString("shopneyMCSelectedCurrencyCode", currencyCode).commit();
                    BelritoApplication.instance.sharedPreferences.edit().putBoolean("shopneyMCChanged", true).commit();
                    intent.putExtra("shopneyMCSelectedCurrencyCode", commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode);
                }
                // Language codes are compared ignoring case, so "EN" against "en" counts as no
                // change and nothing is saved or tracked.
                if (!Integration.getLanguageCode().toLowerCase().equals(commonChooseLanguageAndCurrencyActivity.selectedLanguageCode.toLowerCase())) {
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                    String oldLanguage = Integration.getLanguageCode();
                    String newLanguage = commonChooseLanguageAndCurrencyActivity.selectedLanguageCode;
                    Objects.requireNonNull(analyticsManager);
                    // An empty new code skips tracking, but the lines after this block still save
                    // it and return it as an extra.
                    if (!TextUtils.isEmpty(newLanguage)) {
                        UserEventTracker tracker = UserEventTracker.getInstance();
                        // The tracker's shared event object is filled in place, so each field is
                        // set here; clearing value keeps a value left from an earlier event from
                        // being sent with this one.
                        UserEvent event = tracker.event;
                        Objects.requireNonNull(event);
                        event.type = UserEvent.Type.LANGUAGE_CHANGED.toString();
                        event.category = UserEvent.Category.APPLICATION.toString();
                        // With old code "en" and new "de" the detail reads "en to de"; with no old
                        // code it is just "de".
                        if (TextUtils.isEmpty(oldLanguage)) {
                            event.detail = newLanguage;
                        } else {
                            event.detail = oldLanguage + " to " + newLanguage;
                        }
                        event.value = null;
                        tracker.sendEvent(event);
                        // When that integration is active the change is also sent through
                        // KlaviyoHelper as a "Language Changed" event carrying both codes and a
                        // profile.
                        if (Integration.isKlaviyoActive()) {
                            KlaviyoHelper.sendEvent("https://a.klaviyo.com/client/events/?company_id=YOUR_KLAVIYO_COMPANY_ID",
                                    KlaviyoHelper.createEvent("Language Changed", KlaviyoHelper.toJson(new LanguageChangedProperties(oldLanguage, newLanguage)),
                                    KlaviyoHelper.createProfile(KlaviyoHelper.toJson(new ProfileProperties()))));
                        }
                    }
                    String languageCode = commonChooseLanguageAndCurrencyActivity.selectedLanguageCode;
                    BelritoApplication.instance.sharedPreferences.edit().putString("languageCode", languageCode).commit();
                    intent.putExtra("languageCode", commonChooseLanguageAndCurrencyActivity.selectedLanguageCode);
                }
                // The general multi-currency path compares currency codes with the app's current
                // currency and, on a change, stores the whole CurrencyModel under the currencyCode
                // extra.
                if (CommonFunctions.isMultiCurrencyEnabled() && !commonChooseLanguageAndCurrencyActivity.selectedCurrency.code.equals(BelritoApplication.instance.getCurrentCurrency().code)) {
                    CommonFunctions.setCurrentCurrency(commonChooseLanguageAndCurrencyActivity.selectedCurrency);
                    CurrencyModel currency = commonChooseLanguageAndCurrencyActivity.selectedCurrency;
                    // A currency's own language is applied only if the user left the language as
                    // it was when the screen opened and CommonFunctions allows it; this override
                    // goes to preferences but not into the result extras.
                    if (currency != null && !TextUtils.isEmpty(currency.languageCode) && commonChooseLanguageAndCurrencyActivity.initialLanguageCode.equals(commonChooseLanguageAndCurrencyActivity.selectedLanguageCode) && CommonFunctions.shouldApplyCurrencyLanguage()) {
                        String currencyLanguage = commonChooseLanguageAndCurrencyActivity.selectedCurrency.languageCode;
                        BelritoApplication.instance.sharedPreferences.edit().putString("languageCode", currencyLanguage).commit();
                    }
                    intent.putExtra("currencyCode", commonChooseLanguageAndCurrencyActivity.selectedCurrency);
                }
                // The store preference is written inside the condition, so the extra is added only
                // when the store is non-null, differs from the saved one and commit() reports
                // success.
                if (commonChooseLanguageAndCurrencyActivity.selectedStore != null && !BelritoApplication.instance.sharedPreferences.getString("multiStoreSelectedStore", "").equals(commonChooseLanguageAndCurrencyActivity.selectedStore) && BelritoApplication.instance.sharedPreferences.edit().putString("multiStoreSelectedStore", commonChooseLanguageAndCurrencyActivity.selectedStore).commit()) {
                    intent.putExtra("multiStoreSelectedStore", commonChooseLanguageAndCurrencyActivity.selectedStore);
                }
                // The result is set before leaving so the caller receives it; the code is
                // RESULT_OK even when the intent carries no extras, so callers must look for each
                // extra themselves.
                commonChooseLanguageAndCurrencyActivity.setResult(-1, intent);
                commonChooseLanguageAndCurrencyActivity.onBackPressed();
                return;
            case 1:
                CommonPreviewLoginActivity commonPreviewLoginActivity = (CommonPreviewLoginActivity) this.target;
                commonPreviewLoginActivity.login();
                return;
            case 2:
                CommonWebCheckoutActivity commonWebCheckoutActivity = (CommonWebCheckoutActivity) this.target;
                // Forward navigation runs only when the web view has forward history; otherwise
                // the click does nothing.
                if (commonWebCheckoutActivity.webView.canGoForward()) {
                    commonWebCheckoutActivity.webView.goForward();
                    return;
                }
                return;
            case 3:
                MessageScreenActivity messageScreenActivity = (MessageScreenActivity) this.target;
                CommonFunctions.hideKeyboard(messageScreenActivity);
                // The message text is captured before any check, so it is kept on the activity
                // even when sending is refused below.
                messageScreenActivity.messageText = messageScreenActivity.messageEditText.getText().toString();
                // Guests must give a valid email: an invalid one shows the error view and stops. A
                // valid one hides the error, saves the email with apply() and registers the guest
                // as a chat user before the message and name checks, so a guest with a valid email
                // but an empty message is still registered.
                if (!BelritoApplication.instance.loggedIn) {
                    if (!CommonFunctions.isValidEmail(messageScreenActivity.emailEditText.getText().toString())) {
                        messageScreenActivity.emailErrorView.setVisibility(0);
                        return;
                    }
                    messageScreenActivity.emailErrorView.setVisibility(8);
                    String email = messageScreenActivity.emailEditText.getText().toString();
                    BelritoApplication.instance.sharedPreferences.edit().putString("email", email).apply();
                    messageScreenActivity.registerUser();
                    CommonFunctions.updateChatUser(BelritoApplication.instance.chatUser, ChatCallbacks.DEFAULT);
                }
                // Message and name are both required after trimming; either one being blank shows
                // the same please-fill alert and nothing is sent.
                if (TextUtils.isEmpty(messageScreenActivity.messageEditText.getText().toString().trim())) {
                    new AlertDialogHelper(messageScreenActivity).showAlert(messageScreenActivity.getString(R.string.application_alert_message_please_fill), messageScreenActivity.getString(R.string.button_title_ok).toUpperCase(), null, false);
                    return;
                } else if (TextUtils.isEmpty(messageScreenActivity.nameEditText.getText().toString().trim())) {
                    new AlertDialogHelper(messageScreenActivity).showAlert(messageScreenActivity.getString(R.string.application_alert_message_please_fill), messageScreenActivity.getString(R.string.button_title_ok).toUpperCase(), null, false);
                    return;
                } else {
                    messageScreenActivity.sendMessage();
                    return;
                }
            default:
                ExoPlayer player = (ExoPlayer) this.target;
                // Positions are in milliseconds, so a player at 42000 moves to 52000.
                player.seekTo(player.getCurrentPosition() + 10000);
                return;
        }
    }
}
