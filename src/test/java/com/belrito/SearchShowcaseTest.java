package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrito.base.activity.*;
import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.base.model.*;

import io.realm.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import shop.ShopServer;

/** Search, filters, collection, showcase, reviews, wishlist. */
@RunWith(RobolectricTestRunner.class)
public class SearchShowcaseTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity a, String text) {
        ArrayList<View> views = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    static IntegrationSearchFilterActivity search(String term) {
        ShopServer.reset().addProduct("p1", "red", "Red shirt", "10").collections.add("summer");
        ShopServer.get().addProduct("p2", "blue", "Blue shirt", "12").collections.add("sale");
        ShopServer.get().addProduct("p3", "h", "Hat", "5");
        var s = open(IntegrationSearchFilterActivity.class, null);
        s.searchField.setText(term);
        click(s, "Search");
        return s;
    }

    static BaseProductDetailActivity openProduct() {
        ShopServer.reset();
        var realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.N(new Product("p1", "hat", "Hat", "5"));
        realm.d();
        return open(BaseProductDetailActivity.class, new Intent().putExtra("productId", "p1"));
    }

    @Test
    public void searchListsProductsAndLogs() {
        var s = search("SHIRT");
        assertEquals(2, s.adapter.getCount());
        assertEquals("Blue shirt", s.adapter.getItem(1));
        assertEquals("search SHIRT 0", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void collectionFromLinkListsProducts() {
        search("x");
        var web = open(Activity.class, null);
        com.belrito.base.util.WebPageNavigator.openCollection(web, "summer", "/collections/summer", new ArrayList<>(), null, false);
        var s = open(IntegrationSearchFilterActivity.class, shadowOf(web).getNextStartedActivity());
        assertEquals(1, s.adapter.getCount());
        String q = ShopServer.get().lastQuery;
        assertTrue(q, q.startsWith("{node(id:\"summer\"){...on Collection{products(first:250){"));
        assertEquals(q.replace("{", "").length(), q.replace("}", "").length());
    }

    @Test
    public void filterChoiceSearchesAgain() {
        var s = search("shirt");
        click(s, "Filters");
        var request = shadowOf(s).getNextStartedActivityForResult();
        var f = open(CommonFiltersActivity.class, request.intent);
        click(f, "summer");
        assertTrue(f.isFinishing());
        shadowOf(s).receiveResult(request.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, s.adapter.getCount());
        assertEquals("Red shirt", s.adapter.getItem(0));
    }

    @Test
    public void showcaseStoresPicturesClearsAdapter() throws Exception {
        ShowcaseCategory c = new ShowcaseCategory();
        ShowcasePicture p = new ShowcasePicture();
        c.id = "Summer";
        p.id = "1.jpg";
        (c.pictures = new RealmList<>()).add(p);
        io.swagger.client.Backend.reset().showcase.add(c);
        var m = LauncherTest.launch();
        GroupShowcaseFragment g = (GroupShowcaseFragment) m.getFragmentManager().findFragmentById(m.content.getId());
        assertEquals("Summer 1.jpg", g.adapter.getItem(0));
        assertEquals(1, Realm.getDefaultInstance().where(ShowcasePicture.class).size());
        m.open((MenuEntry) m.menuItems.get(3));
        assertNull(g.getRecyclerView().getAdapter());
    }

    @Test
    public void reviewsFailureAlerts() {
        openProduct();
        assertEquals("An error has occurred.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void wishlistStoresAndLogs() {
        click(openProduct(), "Add to wishlist");
        assertEquals("Hat", Realm.getDefaultInstance().where(WishlistProduct.class).get(0).title);
        assertEquals("wishlist_add p1 Hat 5", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
    }

    @Test
    public void helpersNoScreenUses() {
        HashMap<Integer, ArrayList<?>> map = new HashMap<>();
        ActivityUtils.appendToListAndMap(new ArrayList<>(), "a", 1, map, new ArrayList<>(List.of(2)), 0);
        assertEquals(List.of(2), map.get(1));
        assertTrue(ActivityTextUtils.hasValueEqual(new h9.a_2(), null));
    }
}
