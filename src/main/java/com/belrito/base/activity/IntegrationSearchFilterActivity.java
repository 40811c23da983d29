/*
 * Shows product titles either from a collection (the "collectionId" extra) or from searches. The
 * search path registers on EventBus for filter lists and refresh requests, and opens the filters
 * screen. It stores the chosen filter from that screen's result and signals
 * OrdersQueryWriter.FILTER_ONE. A search stores the page and hands the server's result to
 * FilterResultsRunnable. onResults clears the list on page "1" and appends otherwise, and
 * onResultsLoaded redraws the titles and requests the next page while hasNextPage is true.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.belrito.base.model.Product;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.SearchResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/** The search screen: a term's products (all pages) with a filter, or a collection's products. */
public class IntegrationSearchFilterActivity extends BelritoBaseActivity implements SearchResultListener {
    public JSONObject responseJson;
    public boolean hasNextPage;
    public int page = 1;
    public ArrayList<Product> productList = new ArrayList<>();
    public List<Object> filterList = new ArrayList<>();
    public String filter;
    public EditText searchField;
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String collectionId = getIntent().getStringExtra("collectionId");
        if (collectionId != null) {
            // The collection path has no search field and does not register on EventBus.
            productList = ProductService.loadCollection(collectionId);
        } else {
            EventBus.getDefault().register(this);
            searchField = add(new EditText(this));
            addButton("Search", v -> onRefresh(null));
            addButton("Filters", v -> startActivityForResult(new Intent(this, CommonFunctions.getActivityClass("filters", false)).putExtra("filters", filterList.toArray(new String[0])), 1));
        }
        // The adapter must exist before onResultsLoaded fills it.
        add(new ListView(this)).setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1));
        onResultsLoaded();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void search(int page) {
        // Stored first, so onResultsLoaded can ask for page + 1.
        this.page = page;
        String term = searchField.getText().toString();
        // The server's answer is wrapped in an Object[] together with the term, and this activity
        // is passed twice.
        runOnUiThread(new FilterResultsRunnable(this, true, new Object[]{search.SearchServer.search(term, page, filter)}, term, this));
    }

    @Override
    public void onResults(ArrayList<Product> products, String page, int count, boolean hasNextPage, Object filters, int error) {
        // Page "1" starts a new result list; later pages append. For example, page "2" adds its
        // products to those of page 1.
        if ("1".equals(page)) {
            productList.clear();
        }
        // A null product list leaves the current results as they are.
        if (products != null) {
            productList.addAll(products);
        }
    }

    public void onResultsLoaded() {
        adapter.clear();
        for (Product product : productList) {
            adapter.add(product.title);
        }
        // Requests the next page while hasNextPage is true. For example, at page 2 it calls
        // search(3).
        if (hasNextPage) {
            search(page + 1);
        }
    }

    @Subscribe
    public void onFilterUpdate(events.FilterUpdateEvent event) {
        // Replaces the list of filters that the Filters button passes to the filters screen.
        filterList = event.filters;
    }

    /** The filters screen's choice refreshes the search filters. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only an OK result changes the filter; a cancelled screen keeps the current one.
            filter = data.getStringExtra("filter");
        }
        OrdersQueryWriter.FILTER_ONE.onRefreshRequested(resultCode == RESULT_OK);
    }

    /** From page 1: the search button, and SearchFilterRunnable.REFRESH. */
    @Subscribe
    public void onRefresh(SearchFilterRunnable refresh) {
        // The event's content is ignored; a refresh always starts again from page 1.
        search(1);
    }
}
