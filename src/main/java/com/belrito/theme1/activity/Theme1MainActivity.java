/*
 * Launcher that builds its menu from the app config's menu list and opens a row either as a
 * fragment in its content frame or as a separate screen. A row click hands the clicked MenuEntry
 * to open. After creation a DeferredUiRunnable is posted to run later on the main thread.
 */
package com.belrito.theme1.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.DeferredUiRunnable;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.model.MenuEntry;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;

/** The launcher: the main menu from the settings, and the fragment of the row opened. */
public class Theme1MainActivity extends BelritoBaseActivity {
    public ArrayList<Object> menuItems;
    public BaseAdapter menuAdapter;
    public ListView menuListView;
    public FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config's menu list is copied, so changes to menuItems leave the stored config's list
        // untouched.
        menuItems = new ArrayList<>(CommonFunctions.getAppConfig().menu);
        menuListView = add(new ListView(this));
        content = add(new FrameLayout(this));
        // The frame needs an id so that the fragment transaction in open can find its container.
        content.setId(View.generateViewId());
        // The clicked item is cast to MenuEntry, so every item the list shows must be one.
        menuListView.setOnItemClickListener((parent, view, position, id) -> open((MenuEntry) parent.getItemAtPosition(position)));
        new Handler().post(new DeferredUiRunnable(this, 4));
    }

    /** Shows the row's fragment here, or opens its screen. */
    public void open(MenuEntry entry) {
        // showcase, profile and loyalty open inside this screen; any other key goes through
        // getActivityClass.
        Fragment fragment = "showcase".equals(entry.screen) ? new GroupShowcaseFragment()
                : "profile".equals(entry.screen) ? new CommonProfileFragment()
                : "loyalty".equals(entry.screen) ? new CommonLoyaltyFragment() : null;
        if (fragment != null) {
            // commitNow runs the swap at once, replacing whatever fragment the frame held.
            getFragmentManager().beginTransaction().replace(content.getId(), fragment).commitNow();
        } else {
            // An unknown screen key throws here; the url extra is null for rows that have no url.
            startActivity(new Intent(this, CommonFunctions.getActivityClass(entry.screen, false)).putExtra("url", entry.url));
        }
    }
}
