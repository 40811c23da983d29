/*
 * Runs one of three UI steps on the target, chosen by type. Type 0 re-enables the sign-up button
 * and hides its progress bar, and type 1 shows the progress view of a LoadingCallback's host. Any
 * other type runs the target as a Runnable and does nothing if it is null.
 */
package com.belrito.base.activity;

import ui.LoadingCallback;

public final class VisibilityRunnable implements Runnable {
    public final int type;
    public final Object target;

    public VisibilityRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CommonSignUpActivity commonSignUpActivity = (CommonSignUpActivity) this.target;
                commonSignUpActivity.signUpButton.setEnabled(true);
                commonSignUpActivity.progressBar.setVisibility(8);
                return;
            case 1:
                ((LoadingCallback) this.target).host.progressView.setVisibility(0);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
