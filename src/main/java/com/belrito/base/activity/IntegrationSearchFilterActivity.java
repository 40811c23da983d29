package com.belrito.base.activity;

import com.belrito.base.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;


/** The search screen. */
public class IntegrationSearchFilterActivity extends BelritoBaseActivity {
    public JSONObject responseJson;
    public boolean hasNextPage;
    public int page = 1;
    public ArrayList<Product> productList = new ArrayList<>();
    public List<Object> filterList = new ArrayList<>();

    public void onResultsLoaded() {
    }
}
