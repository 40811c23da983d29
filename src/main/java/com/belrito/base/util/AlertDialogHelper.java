/*
 * Builds and shows one-button alert dialogs for a context, keeping the dialog last shown in
 * dialogHolder so other code can reach it.
 */
package com.belrito.base.util;

import android.app.AlertDialog;
import android.content.Context;

import com.belrito.base.activity.VideoControlClickListener;

/** Shows one-button alerts. */
public class AlertDialogHelper {
    public final Context context;
    public final DialogHolder dialogHolder = new DialogHolder();

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /** Shows the message; the button dismisses it and, when given, runs then 500 ms later. */
    public void showAlert(String message, String button, Runnable then, boolean cancelable) {
        // The button gets a null listener, so by default a click only dismisses the dialog; show
        // must come before getButton, which returns null for a dialog not yet shown.
        dialogHolder.alertDialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(button, null).setCancelable(cancelable).show();
        if (then != null) {
            // The button's default click handling is replaced by a VideoControlClickListener built
            // from this helper and the runnable.
            dialogHolder.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new VideoControlClickListener(this, then, 1));
        }
    }

    /** Holds the dialog shown. */
    public static class DialogHolder {
        public AlertDialog alertDialog;
    }
}
