package androidx.constraintlayout.helper.widget;

import com.belrito.base.fragment.CommonShippingFragment;

/** The app's outlined code: a follow-up action on a screen part. */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3: focus the address form's first empty field.
        ((CommonShippingFragment) target).firstEmptyField().requestFocus();
    }
}
