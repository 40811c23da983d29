package com.belrito.base.activity

import android.app.AlertDialog
import com.belrito.base.adapter.CommonMultiStoreListAdapter

/**
 * A [Runnable] that dismisses the loading dialog and updates the data of the multi-store list
 * adapter of [com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity],
 * keeping the previously selected store.
 */
class MultiStoreListUpdater(
    /** The activity that owns the multi-store list. */
    val activity: CommonChooseLanguageAndCurrencyActivity,
    /** The loading dialog shown during the data fetch. */
    val loadingDialog: AlertDialog,
    /** An array whose first element is the new list for the adapter. */
    val dataArray: Array<Any>
) : Runnable {

    /**
     * Updates the multi-store list adapter data.
     */
    override fun run() {
        // The dialog is dismissed first, so it closes even if a cast below throws. dataArray[0]
        // must be a List.
        loadingDialog.dismiss()
        // The adapter's selection is captured only when the activity has none. That selection is
        // restored to the adapter after the new items are set.
        if (activity.selectedStore == null) {
            activity.selectedStore = (activity.storeList.adapter as CommonMultiStoreListAdapter).selectedStore
        }
        (activity.storeList.adapter as CommonMultiStoreListAdapter).items = dataArray[0] as List<Nothing>
        (activity.storeList.adapter as CommonMultiStoreListAdapter).notifyDataSetChanged()

        (activity.storeList.adapter as CommonMultiStoreListAdapter).selectedStore = activity.selectedStore
        (activity.storeList.adapter as CommonMultiStoreListAdapter).notifyDataSetChanged()
    }
}
