package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;
import com.shopify.buy3.Storefront;

import java.util.List;
import java.util.Objects;

import queries.QueryDefinitions;

/**
 * Serves two roles. define() needs target to be a List, and onRequestComplete needs a
 * CommonSignUpActivity. The result is handed to the UI thread with type 1.
 */
public final class SignUpCallback implements ResultCallback, Storefront.QueryRootQueryDefinition {
    public final Object target;

    @Override // Storefront.QueryRootQueryDefinition
    public void define(Storefront.QueryRootQuery query) {
        query.nodes((List) this.target, QueryDefinitions.DEFAULT_FIELDS);
    }

    @Override // com.belrito.base.service.ResultCallback
    public void onRequestComplete(boolean success, Object[] results) {
        CommonSignUpActivity commonSignUpActivity = (CommonSignUpActivity) this.target;
        Objects.requireNonNull(commonSignUpActivity);
        commonSignUpActivity.runOnUiThread(new DeferredVisibilityRunnable(commonSignUpActivity, success, 1));
    }

    public SignUpCallback(Object target) {
        this.target = target;
    }
}
