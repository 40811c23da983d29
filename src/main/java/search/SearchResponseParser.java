/*
 * Reads fields from a search JSON answer: products and filters through Gson, pagination through
 * org.json. Every method throws JSONException when its key is missing or of the wrong type. The
 * next page is read in two ways, from a page count or from a flag.
 */
package search;

import com.belrito.base.model.Product;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the search integration's answers. */
public final class SearchResponseParser {
    public static ArrayList<Product> parseProducts(JSONObject response) throws JSONException {
        // The array is turned back into text so Gson can map each element onto Product by field
        // name.
        return new Gson().fromJson(response.getJSONArray("products").toString(), new TypeToken<ArrayList<Product>>() {}.getType());
    }

    public static Pagination parsePagination(JSONObject response, int page) throws JSONException {
        Pagination pagination = new Pagination();
        // Works out a next page from the total: page 2 with totalPages 3 gives true, page 3 gives
        // false.
        pagination.hasNextPage = page < response.getJSONObject("pagination").getInt("totalPages");
        return pagination;
    }

    public static boolean parseHasNextPage(JSONObject response) throws JSONException {
        return response.getJSONObject("pagination").getBoolean("hasNextPage");
    }

    public static List<Object> parseFilters(JSONObject response) throws JSONException {
        // With a raw List, Gson builds maps, lists, strings and doubles, so a number 3 comes back
        // as 3.0.
        return new Gson().fromJson(response.getJSONArray("filters").toString(), List.class);
    }

    /** A page's place in the results. */
    public static class Pagination {
        public boolean hasNextPage;
    }
}
