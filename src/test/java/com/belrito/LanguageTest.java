/*
 * Robolectric tests of the language, currency and store screen. A test may seed the shared
 * preferences first. open fills Backend with two stores and starts the screen. save taps a row of
 * one of the screen's lists, taps the save control, checks that the screen finished with RESULT_OK
 * and returns the result intent. The tests then read the preferences, the result extras, the
 * UserEvent log and the requests sent.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.LanguageChangeCallback;
import com.belrito.base.adapter.CommonMultiStoreListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.swagger.client.Backend;

/** The language, currency and store screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    CommonChooseLanguageAndCurrencyActivity screen;

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and this is the file the tests expect the screen to read and
        // write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("belrito", 0);
    }

    void open() {
        Backend.reset().stores.addAll(java.util.List.of("Berlin", "Istanbul"));
        screen = Robolectric.buildActivity(CommonChooseLanguageAndCurrencyActivity.class).setup().get();
    }

    /** Taps the row, saves, and returns the result. */
    Intent save(ListView list, int row) {
        list.performItemClick(null, row, row);
        // Column child 3 is the save control.
        screen.column.getChildAt(3).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void anotherLanguageIsSavedReturnedAndTracked() {
        open();
        // Row 1 is de and the starting language is en, as the log line shows.
        assertEquals("de", save(screen.languageList, 1).getStringExtra("languageCode"));
        assertEquals("de", prefs().getString("languageCode", null));
        // Only the first UserEvent entry is checked, and only by its prefix.
        assertTrue(ShadowLog.getLogsForTag("UserEvent").get(0).msg.startsWith("LANGUAGE_CHANGED APPLICATION en to de"));
    }

    @Test
    public void sameLanguageInOtherCaseSavesNothing() {
        // Stored in upper case, while row 0 holds the same language in lower case.
        prefs().edit().putString("languageCode", "EN").commit();
        open();
        assertEquals("EN", screen.initialLanguageCode);
        // Case is ignored when comparing, so there is no extra, the stored value stays EN and
        // nothing is logged.
        assertFalse(save(screen.languageList, 0).hasExtra("languageCode"));
        assertEquals("EN", prefs().getString("languageCode", null));
        assertTrue(ShadowLog.getLogsForTag("UserEvent").isEmpty());
    }

    @Test
    public void anotherCurrencySavesBothKeysAndTheFlag() {
        open();
        // The currency goes under two keys plus a changed flag, while the result carries only one
        // key.
        Intent result = save(screen.currencyList, 1);
        assertEquals("EUR", prefs().getString("currencyCode", null));
        assertEquals("EUR", prefs().getString("shopneyMCSelectedCurrencyCode", null));
        assertTrue(prefs().getBoolean("shopneyMCChanged", false));
        assertEquals("EUR", result.getStringExtra("shopneyMCSelectedCurrencyCode"));
    }

    @Test
    public void anotherStoreIsSavedAndReturned() {
        open();
        assertEquals("Istanbul", save(screen.storeList, 1).getStringExtra("multiStoreSelectedStore"));
        assertEquals("Istanbul", prefs().getString("multiStoreSelectedStore", null));
    }

    @Test
    public void storeListShowsTheBackendsStoresAndKeepsTheSelection() {
        prefs().edit().putString("multiStoreSelectedStore", "Istanbul").commit();
        open();
        CommonMultiStoreListAdapter stores = (CommonMultiStoreListAdapter) screen.storeList.getAdapter();
        // Items keep the backend's order, and the stored Istanbul is row 1 and checked.
        assertEquals(java.util.List.of("Berlin", "Istanbul"), stores.items);
        assertEquals("Istanbul", screen.selectedStore);
        assertTrue(((CheckedTextView) stores.getView(1, null, screen.storeList)).isChecked());
        // Exactly one request is made, for stores.
        assertEquals(java.util.List.of("stores"), Backend.get().requests);
    }

    @Test
    public void storesArrivingOnAWorkerThreadReachTheList() throws Exception {
        open();
        AlertDialog dialog = new AlertDialog.Builder(screen).show();
        // The callback runs off the main thread. join before idle makes sure the worker has posted
        // its work before the main looper drains.
        Thread worker = new Thread(() -> new LanguageChangeCallback(screen, dialog).onLanguageResult(true, new Object[]{java.util.List.of("Paris")}));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of("Paris"), ((CommonMultiStoreListAdapter) screen.storeList.getAdapter()).items);
        // The dialog given to the callback must be dismissed as well.
        assertFalse(dialog.isShowing());
    }
}
