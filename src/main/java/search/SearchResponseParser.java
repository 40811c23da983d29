package search;

import com.belrito.base.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Reads the search integration's answers. */
public final class SearchResponseParser {
    public static ArrayList<Product> parseProducts(JSONObject response) {
        return null;
    }

    public static Pagination parsePagination(JSONObject response, int page) {
        return new Pagination();
    }

    public static boolean parseHasNextPage(JSONObject response) {
        return false;
    }

    public static List<Object> parseFilters(JSONObject response) {
        return null;
    }

    /** A page's place in the results. */
    public static class Pagination {
        public boolean hasNextPage;
    }
}
