package com.belrito.base.service;

import com.belrito.base.activity.LoadedResultHandler;
import com.belrito.base.activity.SignUpCallback;
import com.belrito.base.model.Media;
import com.belrito.base.model.Product;
import com.belrito.base.util.SuccessCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import queries.QueryDefinitions;
import shop.ShopServer;
import w9.o_2.ProductNode;

/** Loads products from the shop into Realm. */
public final class ProductService {

    public static void loadProduct(z9.e_2 id, SuccessCallback callback) {
        loadProducts(callback, new ArrayList<>(Collections.singletonList(id)));
    }

    /** Loads the products with a nodes query; succeeds when the shop knows every one. */
    public static void loadProducts(SuccessCallback callback, List<z9.e_2> ids) {
        StringBuilder query = new StringBuilder();
        query.append('{');
        new SignUpCallback(ids).d(new w9.o_2.ha_2(query));
        query.append('}');
        List<String> idTexts = new ArrayList<>();
        for (z9.e_2 id : ids) {
            idTexts.add(id.a);
        }
        List<ProductNode> nodes = ShopServer.get().nodes(query.toString(), idTexts);
        save(nodes);
        callback.onResult(nodes.size() == ids.size());
    }

    /** Loads the product with this handle; succeeds when the shop has it. */
    public static void loadProductByHandle(String handle, SuccessCallback callback) {
        StringBuilder query = new StringBuilder("{productByHandle(handle:");
        z9.g_2.a(query, handle);
        query.append("){");
        QueryDefinitions.DEFAULT_FIELDS.define(query);
        query.append("}}");
        ProductNode node = ShopServer.get().productByHandle(query.toString(), handle);
        if (node != null) {
            save(Collections.singletonList(node));
        }
        callback.onResult(node != null);
    }

    public static ArrayList<Product> loadCollection(String collectionId) {
        StringBuilder query = new StringBuilder("{");
        new LoadedResultHandler(collectionId, null, null, null).d(new w9.o_2.ha_2(query));
        return save(ShopServer.get().collectionProducts(query.append('}').toString(), collectionId));
    }

    /** Stores the shop's products in Realm, and answers them as the app's products. */
    public static ArrayList<Product> save(List<ProductNode> nodes) {
        ArrayList<Product> products = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ProductNode node : nodes) {
            Product product = new Product(node.id.a, node.handle, node.title, node.price);
            product.imageUrl = node.imageUrl;
            product.media = node.videoUrl == null ? null : new Media(node.videoUrl, node.videoDuration);
            products.add(realm.N(product));
        }
        realm.d();
        return products;
    }
}
