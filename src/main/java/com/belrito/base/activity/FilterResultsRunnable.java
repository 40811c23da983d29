/*
 * Handles a finished product search: it parses the JSON response into products and paging, logs
 * the search, hands the page to the listener, posts filters over EventBus and tells the activity
 * results are loaded. The response and the has-next-page flag are stored on the activity, so later
 * requests and filter views read them from there. When success is false nothing happens and the
 * listener is not called.
 */
package com.belrito.base.activity;

import android.util.Log;

import com.belrito.base.model.Integration;
import com.belrito.base.model.Product;
import com.belrito.base.util.AnalyticsManager;
import com.belrito.base.util.SearchResultListener;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import events.FilterUpdateEvent;
import search.SearchResponseParser;

public final class FilterResultsRunnable implements Runnable {
    public final IntegrationSearchFilterActivity activity;
    public final boolean success;
    public final Object[] results;
    public final String searchTerm;
    public final SearchResultListener listener;

    public FilterResultsRunnable(IntegrationSearchFilterActivity integrationSearchFilterActivity, boolean success, Object[] results, String searchTerm, SearchResultListener listener) {
        this.activity = integrationSearchFilterActivity;
        this.success = success;
        this.results = results;
        this.searchTerm = searchTerm;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IntegrationSearchFilterActivity integrationSearchFilterActivity = this.activity;
        boolean success = this.success;
        Object[] results = this.results;
        String searchTerm = this.searchTerm;
        SearchResultListener listener = this.listener;
        Objects.requireNonNull(integrationSearchFilterActivity);
        if (success) {
            int productCount = 0;
            try {
                // results[0] must be the response JSONObject; it is saved to responseJson before
                // parsing, and a wrong type or an empty array lands in the catch below.
                ArrayList<Product> products = SearchResponseParser.parseProducts(integrationSearchFilterActivity.responseJson = (JSONObject) results[0]);
                // Paging has two sources. Most integrations read a pagination block for the
                // current page even when products come back null, while response-filter
                // integrations read a has-next-page flag only after products were found.
                if (!Integration.isResponseFilterIntegration()) {
                    integrationSearchFilterActivity.hasNextPage = SearchResponseParser.parsePagination(integrationSearchFilterActivity.responseJson, integrationSearchFilterActivity.page).hasNextPage;
                }
                if (products != null) {
                    if (Integration.isResponseFilterIntegration()) {
                        integrationSearchFilterActivity.hasNextPage = SearchResponseParser.parseHasNextPage(integrationSearchFilterActivity.responseJson);
                    }
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                    // The logged count is the size of the activity's existing productList, not of
                    // the products just parsed, and 0 when that list is null.
                    ArrayList<Product> productList = integrationSearchFilterActivity.productList;
                    if (productList != null) {
                        productCount = productList.size();
                    }
                    analyticsManager.logSearch(searchTerm, productCount);
                    // The page number goes out as text, e.g. page 2 as "2".
                    listener.onResults(products, String.valueOf(integrationSearchFilterActivity.page), products.size(), integrationSearchFilterActivity.hasNextPage, null, 0);
                    // Integrations that take filters from the response parse them from the same
                    // JSON, the local facet integration republishes the activity's own filterList,
                    // and any other integration posts nothing.
                    if (Integration.isResponseFacetIntegration() || Integration.isResponseFilterIntegration()) {
                        FilterUpdateEvent event = new FilterUpdateEvent();
                        event.filters = SearchResponseParser.parseFilters(integrationSearchFilterActivity.responseJson);
                        EventBus.getDefault().post(event);
                    } else if (Integration.isLocalFacetIntegration()) {
                        FilterUpdateEvent event = new FilterUpdateEvent();
                        event.filters = integrationSearchFilterActivity.filterList;
                        EventBus.getDefault().post(event);
                    }
                    integrationSearchFilterActivity.onResultsLoaded();
                    return;
                }
                // A null product list is answered as an empty first page with no next page.
                listener.onResults(null, "0", 0, Boolean.FALSE, null, 0);
            } catch (Exception e) {
                Log.d("test event", String.valueOf(e.getLocalizedMessage()));
                // A response that can't be read is answered like one without products.
                listener.onResults(null, "0", 0, Boolean.FALSE, null, 0);
            }
        }
    }
}
