/*
 * Defers one small UI or callback step chosen by type, so a single Runnable class can be posted
 * for several screens; the target's class must match the type or the cast throws
 * ClassCastException. Type 0 hides the basket loading view and refreshes the basket, 1 hides the
 * preview web view's progress bar, and 2 sends a chat message. Type 3 shows a generic error alert,
 * 4 runs a Runnable that may be null, and any other value invokes a Kotlin Function0.
 */
package com.belrito.base.activity;

import com.belrito.base.R;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.util.AlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class DispatchingRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchingRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CommonBasketActivity commonBasketActivity = (CommonBasketActivity) this.target;
                commonBasketActivity.loadingView.setVisibility(8);
                commonBasketActivity.refreshBasket();
                return;
            case 1:
                ((CommonPreviewWebViewActivity.PreviewWebViewClient) this.target).this$0.progressBar.setVisibility(8);
                return;
            case 2:
                MessageScreenActivity messageScreenActivity = (MessageScreenActivity) this.target;
                messageScreenActivity.sendMessage();
                return;
            case 3:
                ReviewListAdapter reviewListAdapter = (ReviewListAdapter) this.target;
                AlertDialogHelper dialogHelper = new AlertDialogHelper(reviewListAdapter.context);
                dialogHelper.showAlert(reviewListAdapter.context.getString(R.string.ann_error_has_occured), reviewListAdapter.context.getString(R.string.button_title_ok).toUpperCase(), null, false);
                return;
            case 4:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
