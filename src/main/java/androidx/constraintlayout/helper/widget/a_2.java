package androidx.constraintlayout.helper.widget;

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
    }
}
