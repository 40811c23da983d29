/*
 * Robolectric tests that drive the search, filter, collection-link, showcase and product-detail
 * screens against the ShopServer and io.swagger.client.Backend fakes and the in-memory Realm. Each
 * scenario starts from reset() on the fake it needs, because those fakes and the default Realm
 * instance are static and outlive a single test. The helpers open an activity through its full
 * lifecycle and click the first view whose text matches, so every assertion reads state the
 * screens reached on their own.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.belrito.base.activity.*;
import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.base.model.*;
import com.belrito.base.util.*;
import io.realm.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import shop.ShopServer;

/** Issue 10's screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchShowcaseTest {
    /**
     * setup() runs create, start, postCreate, resume and visible in order, so the activity is
     * fully on screen. A null intent is allowed here and is passed to the activity as is.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * findViewsWithText matches any view whose text contains t, ignoring case, and only the first
     * match is clicked. Without a match, get(0) throws IndexOutOfBoundsException.
     */
    static void click(Activity a, String t) {
        var views = new ArrayList<View>();
        a.getWindow().getDecorView().findViewsWithText(views, t, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /**
     * Seeds three products: p1 in "summer", p2 in "sale", p3 in neither. Only the first call
     * resets the server; the next two reuse it through get(). The term is then typed and Search is
     * clicked.
     */
    static IntegrationSearchFilterActivity search(String term) {
        ShopServer.reset().addProduct("p1", "r", "Red shirt", "10").collections.add("summer");
        ShopServer.get().addProduct("p2", "b", "Blue shirt", "12").collections.add("sale");
        ShopServer.get().addProduct("p3", "h", "Hat", "5");
        var s = open(IntegrationSearchFilterActivity.class, null);
        s.searchField.setText(term);
        click(s, "Search");
        return s;
    }

    @Test
    public void searchListsAndLogs() {
        var s = search("SHIRT");
        // The upper-case "SHIRT" still finds both shirts, so matching does not depend on case.
        assertEquals(2, s.adapter.getCount());
        assertEquals("search SHIRT 0", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void unreadableResponseGivesAnEmptyPage() {
        var s = search("hat");
        var pages = new ArrayList<String>();
        // Runs the result runnable by hand with an empty JSON object as the response. The lambda
        // records only the page argument, and exactly one page, "0", is expected.
        new FilterResultsRunnable(s, true, new Object[] {new org.json.JSONObject()}, "hat", (p, page, n, next, f, e) -> pages.add(page)).run();
        assertEquals(List.of("0"), pages);
    }

    @Test
    public void collectionFromLink() {
        // Called only to seed the products; the result is not used.
        search("x");
        var web = open(Activity.class, null);
        WebPageNavigator.openCollection(web, "summer", "u", new ArrayList<>(), null, false);
        // The intent that openCollection started from the plain activity becomes the search
        // screen's launch intent.
        var s = open(IntegrationSearchFilterActivity.class, shadowOf(web).getNextStartedActivity());
        assertEquals(1, s.adapter.getCount());
        var q = ShopServer.get().lastQuery;
        assertTrue(q.startsWith("{node(id:\"summer\"){... on Collection{products(first:250){"));
        // Deleting every "{" and, separately, every "}" leaves equal lengths only when both counts
        // match: "{a{b}}" gives 4 and 4.
        assertEquals(q.replace("{", "").length(), q.replace("}", "").length());
    }

    @Test
    public void filterChoiceSearchesAgain() {
        var s = search("shirt");
        click(s, "Filters");
        // The Filters click must have started a screen for a result; this takes that request so it
        // can be opened and answered by hand.
        var request = shadowOf(s).getNextStartedActivityForResult();
        var f = open(CommonFiltersActivity.class, request.intent);
        click(f, "summer");
        assertTrue(f.isFinishing());
        shadowOf(s).receiveResult(request.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        // The new search runs on posted work, so the main looper is drained before counting. Only
        // "Red shirt" is both a shirt and in "summer".
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, s.adapter.getCount());
        assertEquals("Red shirt", s.adapter.getItem(0));
    }

    @Test
    public void showcaseStoresAndClears() throws Exception {
        var c = new ShowcaseCategory();
        var p = new ShowcasePicture();
        c.id = "Summer";
        p.id = "1.jpg";
        c.pictures.add(p);
        // One category, "Summer", holding one picture, "1.jpg", is served before launch.
        io.swagger.client.Backend.reset().showcase.add(c);
        var m = LauncherTest.launch();
        var g = (GroupShowcaseFragment) m.getFragmentManager().findFragmentById(m.content.getId());
        assertEquals("Summer 1.jpg", g.adapter.getItem(0));
        assertEquals(1, Realm.getDefaultInstance().where(ShowcasePicture.class).size());
        // Opening menu entry 3 must detach the showcase list's adapter.
        m.open((MenuEntry) m.menuItems.get(3));
        assertNull(g.getRecyclerView().getAdapter());
    }

    @Test
    public void categoryWithoutPicturesShowsNothing() throws Exception {
        // A new category has no pictures, so the fragment's adapter must stay empty.
        io.swagger.client.Backend.reset().showcase.add(new ShowcaseCategory());
        var m = LauncherTest.launch();
        assertTrue(((GroupShowcaseFragment) m.getFragmentManager().findFragmentById(m.content.getId())).adapter.isEmpty());
    }

    @Test
    public void failedShowcaseWriteEndsItsTransaction() throws Exception {
        var c = new ShowcaseCategory();
        // The null picture makes the showcase write fail; after launch no Realm transaction may be
        // left open.
        c.pictures.add(null);
        io.swagger.client.Backend.reset().showcase.add(c);
        LauncherTest.launch();
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }

    @Test
    public void productReviewsAndWishlist() {
        ShopServer.reset();
        var realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The product is stored locally first, because the server was reset empty and the detail
        // request fails with the error dialog.
        realm.copyToRealmOrUpdate(new Product("p1", "h", "Hat", "5"));
        realm.commitTransaction();
        var p = open(BaseProductDetailActivity.class, new Intent().putExtra("productId", "p1"));
        assertEquals("An error has occurred.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(p, "Add to wishlist");
        // The wishlist entry takes its title from the locally stored product.
        assertEquals("Hat", realm.where(WishlistProduct.class).get(0).title);
        assertEquals("wishlist_add p1 Hat 5", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
    }

    @Test
    public void unusedHelpers() {
        var t = new com.belrito.base.view.BelritoTextView(RuntimeEnvironment.getApplication());
        ActivityTextUtils.setUppercaseText(t.getResources(), com.belrito.base.R.string.app_name, t);
        assertEquals("BELRITO", "" + t.getText());
        assertTrue(ActivityTextUtils.hasValueEqual(new ValueHolder(), null));
        // t was never added to a layout, so it has no parent and the lookup throws.
        assertThrows(NullPointerException.class, () -> ActivityUtils.getNonNullParent(t, ""));
        assertSame(AnalyticsManager.getInstance(), ActivityUtils.logAndGetInstance(new AnalyticsManager.EventBuilder("x"), new AnalyticsManager()));
        // With these arguments the helper returns an empty list.
        assertTrue(ActivityUtils.appendToListAndMap(new ArrayList<>(), "a", 1, new HashMap<>(), new ArrayList<>(), 9).isEmpty());
    }
}
