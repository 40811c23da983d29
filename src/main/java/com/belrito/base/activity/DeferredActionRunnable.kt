/*
 * Runs one of four deferred actions on the object passed as activity, picked by choiceIndex: 0
 * refreshes basket views, 1 answers YES to a prompt listener, 2 starts an asynchronous
 * customer-info request for a profile fragment, and any other value detaches a showcase fragment's
 * recycler adapter. Each branch casts activity to the type it needs, so a mismatched object throws
 * ClassCastException.
 */
package com.belrito.base.activity

import android.text.TextUtils
import com.belrito.BelritoApplication
import com.belrito.base.fragment.CommonProfileFragment
import com.belrito.base.fragment.GroupShowcaseFragment
import com.belrito.base.service.CustomerInfoResponseCallback
import com.belrito.base.util.PromptAnswerListener
import com.belrito.base.util.RealmQueries
import io.swagger.client.ApiException
import io.swagger.client.api.ApplicationConfigEndpointsApi
import io.swagger.client.model.CustomerInfoRequestDto
import java.util.UUID

/**
 * Runnable that performs one of several deferred actions, chosen by [choiceIndex].
 */
class DeferredActionRunnable(val activity: Any, val choiceIndex: Int) : Runnable {
    override fun run() {
        when (choiceIndex) {
            0 -> {
                (activity as CommonBasketActivity).updateBasketViews()
            }
            1 -> {
                (activity as PromptAnswerListener).onAnswer("YES")
            }
            2 -> {
                val fragment = activity as CommonProfileFragment
                val callback = ProfileRequestCallback(fragment, 1)
                try {
                    val realm = io.realm.Realm.getDefaultInstance()
                    val currentCustomer = RealmQueries.getCustomer(realm)
                    // Without a stored customer or an access token, the branch ends with no
                    // request sent and the callback unused.
                    if (currentCustomer != null) {
                        val belritoApplication = BelritoApplication.instance
                        val accessToken = belritoApplication.accessToken
                        if (accessToken != null) {
                            val apiClient = belritoApplication.apiClient
                            val applicationConfigEndpointsApi = ApplicationConfigEndpointsApi(apiClient)
                            // The token is set on the same client instance the API object was
                            // built from, so the request below carries it.
                            apiClient.setAccessToken(accessToken)
                            val customerInfoRequest = CustomerInfoRequestDto()
                            // Email and customer id are each added only when non-empty, so a
                            // customer with only an id sends just the id.
                            if (!TextUtils.isEmpty(currentCustomer.getEmail())) {
                                customerInfoRequest.email(currentCustomer.getEmail())
                            }
                            if (!TextUtils.isEmpty(currentCustomer.getCustomerId())) {
                                customerInfoRequest.customerId(currentCustomer.getCustomerId())
                            }
                            // A fresh random UUID per run goes into the client's default headers
                            // and is also handed to CustomerInfoResponseCallback together with the
                            // request and ProfileRequestCallback.
                            val requestId = UUID.randomUUID().toString()
                            applicationConfigEndpointsApi.apiClient.defaultHeaderMap["x-shopney-request-id"] = requestId
                            applicationConfigEndpointsApi.getCustomerInfoAsync(customerInfoRequest, CustomerInfoResponseCallback(customerInfoRequest, requestId, callback))
                        }
                    }
                } catch (e: ApiException) {
                }
            }
            else -> {
                (activity as GroupShowcaseFragment).getRecyclerView().adapter = null
            }
        }
    }
}
