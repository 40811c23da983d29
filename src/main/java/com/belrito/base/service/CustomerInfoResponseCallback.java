/*
 * Adapts the generated API client's callback to ProfileRequestCallback: a successful customer info
 * answer is passed straight to onInfo. The request and its id are kept as public fields beside the
 * callback they were sent with.
 */
package com.belrito.base.service;

import com.belrito.base.activity.ProfileRequestCallback;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.CustomerInfoRequestDto;

/** Receives the customer info answer. */
public class CustomerInfoResponseCallback implements ApiCallback<CustomerInfo> {
    public final CustomerInfoRequestDto request;
    public final String requestId;
    public final ProfileRequestCallback callback;

    public CustomerInfoResponseCallback(CustomerInfoRequestDto request, String requestId, ProfileRequestCallback callback) {
        this.request = request;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CustomerInfo result) {
        callback.onInfo(result);
    }

    @Override
    public void onFailure(ApiException e) {
    }
}
