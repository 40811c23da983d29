/*
 * Fetches products from the shop through ShopServer and stores them in Realm. Every load path ends
 * in save, which writes all nodes in one transaction and turns them into Product objects. The load
 * methods then either report success to a SuccessCallback or return the stored products. All work
 * runs synchronously on the calling thread.
 */
package com.belrito.base.service;

import com.belrito.base.activity.LoadedResultHandler;
import com.belrito.base.activity.SignUpCallback;
import com.belrito.base.model.Media;
import com.belrito.base.model.Product;
import com.belrito.base.util.SuccessCallback;
import com.shopify.buy3.Storefront.ProductNode;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import shop.ShopServer;

import queries.QueryDefinitions;

/** Loads products from the shop into Realm. */
public final class ProductService {

    public static void loadProduct(ID id, SuccessCallback callback) {
        // The single id is wrapped in a mutable list and takes the same nodes path as a batch.
        loadProducts(callback, new ArrayList<>(Collections.singletonList(id)));
    }

    /** Loads the products with a nodes query; succeeds when the shop knows every one. */
    public static void loadProducts(SuccessCallback callback, List<ID> ids) {
        StringBuilder query = new StringBuilder();
        query.append('{');
        // The define call writes its selection into the root query, and the braces around it make
        // the query text a full document.
        new SignUpCallback(ids).define(new Storefront.QueryRootQuery(query));
        query.append('}');
        List<String> idTexts = new ArrayList<>();
        for (ID id : ids) {
            idTexts.add(id.toString());
        }
        List<ProductNode> nodes = ShopServer.get().nodes(query.toString(), idTexts);
        save(nodes);
        // Success compares counts: asking for 3 ids and getting 2 nodes reports false, though the
        // 2 found are already saved.
        callback.onResult(nodes.size() == ids.size());
    }

    /** Loads the product with this handle; succeeds when the shop has it. */
    public static void loadProductByHandle(String handle, SuccessCallback callback) {
        StringBuilder query = new StringBuilder("{productByHandle(handle:");
        Query.appendQuotedString(query, handle);
        query.append("){");
        QueryDefinitions.DEFAULT_FIELDS.define(query);
        query.append("}}");
        ProductNode node = ShopServer.get().productByHandle(query.toString(), handle);
        // Only a found product is saved; a null answer skips the Realm transaction entirely.
        if (node != null) {
            save(Collections.singletonList(node));
        }
        callback.onResult(node != null);
    }

    public static ArrayList<Product> loadCollection(String collectionId) {
        StringBuilder query = new StringBuilder("{");
        new LoadedResultHandler(collectionId, null, null, null).define(new Storefront.QueryRootQuery(query));
        // The closing brace is appended inline before the text is sent, and the stored products
        // are returned to the caller instead of going to a callback.
        return save(ShopServer.get().collectionProducts(query.append('}').toString(), collectionId));
    }

    /** Stores the shop's products in Realm, and answers them as the app's products. */
    public static ArrayList<Product> save(List<ProductNode> nodes) {
        ArrayList<Product> products = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        // One transaction covers every node; an empty list still begins and commits an empty one.
        realm.beginTransaction();
        for (ProductNode node : nodes) {
            Product product = new Product(node.id.toString(), node.handle, node.title, node.price);
            product.imageUrl = node.imageUrl;
            // Media is made only when the node has a video url; otherwise media stays null.
            product.media = node.videoUrl == null ? null : new Media(node.videoUrl, node.videoDuration);
            // copyToRealmOrUpdate returns the Realm-managed copy, and that copy, not the plain
            // object, is what goes into the list.
            products.add(realm.copyToRealmOrUpdate(product));
        }
        realm.commitTransaction();
        return products;
    }
}
