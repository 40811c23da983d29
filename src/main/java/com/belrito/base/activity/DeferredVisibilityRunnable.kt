/*
 * Applies a deferred result flag to the object passed in, with type picking the target: a basket
 * activity reloads, a sign-up activity hides its progress layout and may close with RESULT_OK, a
 * loyalty fragment reloads, or a CompletionListener receives the flag.
 */
package com.belrito.base.activity

import android.app.Activity
import android.view.View
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment
import com.belrito.base.util.CompletionListener

/**
 * Runnable that performs one of several deferred UI visibility and state changes, chosen by [type].
 */
class DeferredVisibilityRunnable private constructor(
    val activity: Any,
    val choiceIndex: Boolean,
    val type: Int,
) : Runnable {

    constructor(activity: BelritoBaseActivity, choiceIndex: Boolean, type: Int) : this(activity as Any, choiceIndex, type)

    /**
     * Same fields as the other constructor, but accepts any target with the flag first; the cast
     * in run decides what the target must be.
     */
    constructor(choiceIndex: Boolean, target: Any, type: Int) : this(target, choiceIndex, type)

    /**
     * Any type other than 0–2 passes the flag to a CompletionListener, whether it is true or
     * false.
     */
    override fun run() {
        type.let {
            when (type) {
                0 -> {
                    if (choiceIndex) {
                        (activity as CommonBasketActivity).loadBasket()
                        (activity as CommonBasketActivity).updateBasketViews()
                    }
                }
                // The progress layout is hidden whatever the flag; only true sets RESULT_OK and
                // finishes.
                1 -> {
                    (activity as CommonSignUpActivity).progressLayout.visibility = View.GONE
                    if (choiceIndex) {
                        (activity as CommonSignUpActivity).setResult(Activity.RESULT_OK)
                        (activity as CommonSignUpActivity).finish()
                    }
                }
                2 -> {
                    if (choiceIndex) {
                        (activity as CommonLoyaltyFragment).reload()
                    }
                }
                else -> {
                    (activity as CompletionListener).onComplete(choiceIndex)
                }
            }
        }
    }
}
