/*
 * Performs one of five deferred UI updates on the object passed as activity, chosen by
 * choiceIndex: reload and redraw the basket, refresh a list adapter, alert a shipping fragment
 * about unfilled fields, run the object as a Runnable, or by default rebuild the main menu list
 * and select its first row. Each branch casts activity to its own type, so a mismatched object
 * throws ClassCastException.
 */
package com.belrito.base.activity

import android.widget.ListView
import com.belrito.base.R
import com.belrito.base.adapter.ListArrayAdapter
import com.belrito.base.fragment.CommonShippingFragment
import com.belrito.base.fragment.EmptyFieldFocusRunnable
import com.belrito.base.model.MenuEntry
import com.belrito.base.util.AlertDialogHelper
import com.belrito.theme1.activity.Theme1MainActivity
import com.belrito.theme1.adapter.MenuListAdapter
import java.util.Locale

/**
 * Runnable that performs one of several deferred UI updates, chosen by [choiceIndex].
 */
class DeferredUiRunnable(val activity: Any, val choiceIndex: Int) : Runnable {
    override fun run() {
        when (choiceIndex) {
            // Views are updated after loadBasket, from whatever it has just loaded.
            0 -> {
                (activity as CommonBasketActivity).loadBasket()
                (activity as CommonBasketActivity).updateBasketViews()
            }
            1 -> {
                (activity as ListArrayAdapter).notifyDataSetChanged()
            }
            2 -> {
                // The OK label is uppercased with the default locale, and EmptyFieldFocusRunnable
                // with type 3 is handed to the alert with it.
                AlertDialogHelper((activity as CommonShippingFragment).getFragmentContext())
                    .showAlert(
                        (activity as CommonShippingFragment).resources.getString(R.string.application_alert_message_please_fill),
                        (activity as CommonShippingFragment).getString(R.string.button_title_ok).uppercase(Locale.getDefault()),
                        EmptyFieldFocusRunnable(activity as CommonShippingFragment, 3),
                        false,
                    )
            }
            3 -> {
                (activity as Runnable?)?.run()
            }
            else -> {
                (activity as Theme1MainActivity).menuAdapter =
                    MenuListAdapter(activity as Theme1MainActivity, (activity as Theme1MainActivity).menuItems)
                (activity as Theme1MainActivity).menuListView.adapter = (activity as Theme1MainActivity).menuAdapter
                // menuItems must hold at least one item; sub-items are set only when the first
                // item is a MenuEntry that RealmObject.isValid accepts, meaning not deleted and
                // its Realm still open.
                if ((activity as Theme1MainActivity).menuItems[0] is MenuEntry) {
                    if (io.realm.RealmObject.isValid(((activity as Theme1MainActivity).menuItems[0] as MenuEntry))) {
                        ((activity as Theme1MainActivity).menuAdapter as MenuListAdapter).subItems =
                            ((activity as Theme1MainActivity).menuItems[0] as MenuEntry).getSubItems()
                        ((activity as Theme1MainActivity).menuAdapter as MenuListAdapter).notifyDataSetChanged()
                    }
                }
                val listView: ListView = (activity as Theme1MainActivity).menuListView
                // Simulates a tap on row 0 using a new view from adapter.getView, not a child of
                // the list, with the adapter's id for position 0.
                listView.performItemClick(listView.adapter.getView(0, null, null), 0, (activity as Theme1MainActivity).menuListView.adapter.getItemId(0))
            }
        }
    }
}
