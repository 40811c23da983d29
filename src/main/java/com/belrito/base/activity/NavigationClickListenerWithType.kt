/*
 * Routes a click by choiceIndex: open checkout from the address screen, go back in the web view,
 * restart or resume the video, or by default apply a hierarchy fragment's filter to its host
 * filters activity and close the fragment.
 */
package com.belrito.base.activity

import android.content.Intent
import android.view.View
import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment
import com.belrito.base.util.AnalyticsManager
import com.belrito.base.util.CommonFunctions

class NavigationClickListenerWithType(
    val activity: Any,
    val choiceIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (choiceIndex) {
            0 -> {
                val intent = Intent((activity as CommonChooseAdressActivity), CommonFunctions.getActivityClass("checkout", false)).putExtra("from", "addressCreate")
                // The intent always carries from=addressCreate; only when opened from MY_ACCOUNT
                // is an address_create event logged and fromAccount set to true.
                if ((activity as CommonChooseAdressActivity).openedFrom != null && (activity as CommonChooseAdressActivity).openedFrom == "MY_ACCOUNT") {
                    AnalyticsManager.getInstance().logEvent("address_create", null)
                    intent.putExtra("fromAccount", true)
                }
                (activity as CommonChooseAdressActivity).startActivity(intent)
            }
            1 -> {
                if ((activity as CommonShowcaseUrlActivity).webView.canGoBack()) {
                    (activity as CommonShowcaseUrlActivity).webView.goBack()
                }
            }
            2 -> {
                val videoActivity = activity as VideoFullscreenActivity
                // Restart from the beginning when playback has reached the end
                if (videoActivity.getPlayer().duration <= videoActivity.getPlayer().currentPosition) {
                    // Example: duration 30,000 ms at position 30,000 ms rewinds to 0 before play
                    // resumes; at 12,000 ms play continues from there.
                    videoActivity.getPlayer().seekTo(0L)
                }
                videoActivity.getPlayer().setPlayWhenReady(true)
            }
            else -> {
                ((activity as FilterHierarchyTypeFragment).activity as CommonFiltersActivity).selectFilter((activity as FilterHierarchyTypeFragment).filter)
                (activity as FilterHierarchyTypeFragment).close()
            }
        }
    }
}
