/*
 * Robolectric tests of the start screen, reached the way a launcher reaches it. launch asks the
 * package manager for the package's launch intent, loads the activity class that intent names and
 * runs it through setup. AccountTest also uses launch to reach the menu.
 */
package com.belrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.base.model.MenuEntry;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme1.activity.Theme1MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would: the manifest's launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Launches the manifest's launcher activity; run alone, this is how the app is started. */
    @SuppressWarnings("unchecked")
    public static Theme1MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name the manifest gives, and the cast is unchecked, hence the
        // suppression. The later cast to Theme1MainActivity throws if the manifest names another
        // class.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (Theme1MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherListsTheMenuAndOpensTheFirstEntry() throws Exception {
        Theme1MainActivity activity = launch();
        // 13 entries from the config, with the first entry's one sub item under it.
        assertEquals(14, activity.menuListView.getAdapter().getCount());
        assertTrue(activity.getFragmentManager().findFragmentById(activity.content.getId()) instanceof GroupShowcaseFragment);
    }

    @Test
    public void webRowsOpenTheirScreensOnTheirPages() throws Exception {
        Theme1MainActivity activity = launch();
        // Rows 11 to 13 are the last three of the 14.
        for (int row = 11; row < 14; row++) {
            activity.menuListView.performItemClick(null, row, row);
            // Each start is read right after its click, since getNextStartedActivity removes what
            // it returns.
            Intent next = shadowOf(activity).getNextStartedActivity();
            String screen = ((MenuEntry) activity.menuListView.getItemAtPosition(row)).screen;
            // The expected class is resolved the same way, from the entry's screen key.
            assertEquals(CommonFunctions.getActivityClass(screen, false).getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url").startsWith("https://shop.example"));
        }
    }
}
