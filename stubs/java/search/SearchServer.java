package search;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.shopify.buy3.Storefront;

/** Stand-in for the search integration: the shop's products with the term in their title, 10 a page; filters: collections. */
public final class SearchServer {
    public static org.json.JSONObject search(String term, int page, String filter) {
        List<Map<String, String>> found = new ArrayList<>();
        Set<String> filters = new LinkedHashSet<>();
        for (Storefront.ProductNode p : shop.ShopServer.get().products.values()) {
            if (p.title.toLowerCase().contains(term.toLowerCase()) && (filter == null || p.collections.contains(filter))) {
                found.add(Map.of("id", p.id.toString(), "handle", p.handle, "title", p.title, "price", p.price));
                filters.addAll(p.collections);
            }
        }
        int n = found.size();
        return new org.json.JSONObject(Map.of("products", found.subList(Math.min(page * 10 - 10, n), Math.min(page * 10, n)),
                "filters", filters, "pagination", Map.of("totalPages", (n + 9) / 10, "hasNextPage", page * 10 < n)));
    }
}
