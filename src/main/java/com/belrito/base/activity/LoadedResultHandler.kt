package com.belrito.base.activity

import android.app.AlertDialog
import android.net.Uri
import com.belrito.base.model.CollectionQueryParams
import com.belrito.base.service.CollectionProductsDefinition
import com.belrito.base.util.SuccessCallback
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.Query
import java.util.ArrayList
import queries.QueryDefinitions

/**
 * Serves two callers, depending on the constructor used:
 * as a [SuccessCallback] it hands the result to a [BaseProductDetailActivity] on its UI thread,
 * as a query definition it builds the collection `node` query for a collection id.
 */
class LoadedResultHandler : SuccessCallback, Storefront.QueryRootQueryDefinition {
    /**
     * What each field holds depends on the constructor. The first stores activity, dialog, query
     * and uri. The second stores the collection id in key, the list in primary, the string in
     * secondary and the params in payload. onResult and define cast using their own constructor's
     * layout.
     */
    val primary: Any?
    val secondary: Any?
    val key: String?
    val payload: Any?

    constructor(activity: BaseProductDetailActivity?, dialog: AlertDialog?, query: String?, uri: Uri?) {
        primary = activity
        secondary = dialog
        key = query
        payload = uri
    }

    constructor(collectionId: String?, list: ArrayList<*>?, value: String?, params: CollectionQueryParams?) {
        key = collectionId
        primary = list
        secondary = value
        payload = params
    }

    /**
     * Handles the result of the background work on the activity's UI thread.
     *
     * @param success Indicates whether the background work was successful.
     */
    override fun onResult(success: Boolean) {
        val activity = primary as BaseProductDetailActivity
        val dialog = secondary as AlertDialog?
        val uri = payload as Uri
        // The result is handed to the UI thread because it comes from background work.
        activity.runOnUiThread(UriResultRunnable(dialog, success, key, activity, uri))
    }

    /**
     * Writes the `node(id:"...")` selection with a `Collection` fragment to the query.
     */
    override fun define(query: Storefront.QueryRootQuery) {
        val list = primary as ArrayList<*>?
        val value = secondary as String?
        val params = payload as CollectionQueryParams?
        query.b("node")
        // All appends below go to the same buffer (builder is query.a). The '{' opened here is
        // closed by the two trailing '}' appends together with whatever the fragment writers add.
        query.a.append("(id:")
        Query.appendQuotedString(query.a, key)
        query.a.append(')')
        query.a.append('{')
        val builder = query.a
        Storefront.NodeQuery(builder).c("Collection")
        Storefront.CollectionQuery(builder).products(CollectionProductsDefinition(list, value, params), QueryDefinitions.PRODUCT_PAGE)
        builder.append('}')
        query.a.append('}')
    }
}
