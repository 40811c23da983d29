/*
 * Handles a click on one of three activities picked by choiceIndex: continue on the address
 * screen, go forward in the web view when its history allows, or otherwise skip the video ahead.
 */
package com.belrito.base.activity

import android.view.View

class NavigationClickListener(
    val activity: BelritoBaseActivity,
    val choiceIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (choiceIndex) {
            0 -> {
                (activity as CommonChooseAdressActivity).onContinueClicked()
            }
            1 -> {
                if ((activity as CommonShowcaseUrlActivity).webView.canGoForward()) {
                    (activity as CommonShowcaseUrlActivity).webView.goForward()
                }
            }
            else -> {
                val videoActivity = activity as VideoFullscreenActivity
                // Adds 10,000 ms to the current position, e.g. 42,000 becomes 52,000.
                videoActivity.getPlayer().seekTo(videoActivity.getPlayer().currentPosition + 10000)
            }
        }
    }
}
