/*
 * Holds a target and a kind; run treats the target as the address form and focuses its first empty
 * field, whatever the kind.
 */
package com.belrito.base.fragment;

/** The follow-up of the address form's empty-field alert. */
public final class EmptyFieldFocusRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public EmptyFieldFocusRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3: focus the address form's first empty field.
        ((CommonShippingFragment) target).firstEmptyField().requestFocus();
    }
}
