package io.swagger.client.api;

import java.util.List;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Backend;
import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.CustomerInfoRequestDto;

/** Stand-in for the backend's generated application endpoints, answered by {@link Backend}. */
public class ApplicationConfigEndpointsApi {
    public final ApiClient apiClient;

    public ApplicationConfigEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The customer's info, by email; an unknown customer fails. Needs the access token. */
    public void getCustomerInfoAsync(CustomerInfoRequestDto request, ApiCallback<CustomerInfo> callback) throws ApiException {
        if (apiClient.accessToken == null) {
            throw new ApiException("Unauthorized");
        }
        // The callback runs on this thread before the method returns, whereas a generated Swagger
        // client enqueues the call and answers later on another thread.
        Backend backend = Backend.get();
        backend.receive("customer/info", apiClient);
        CustomerInfo info = backend.customers.get(request.email);
        if (info == null) {
            callback.onFailure(new ApiException("Customer not found"));
        } else {
            callback.onSuccess(info);
        }
    }

    /** The stores. */
    public void getStoresAsync(ApiCallback<List<String>> callback) {
        Backend backend = Backend.get();
        backend.receive("stores", apiClient);
        callback.onSuccess(List.copyOf(backend.stores));
    }

    /** The showcase; fails when none is set up. */
    public List<com.belrito.base.model.ShowcaseCategory> showcase() throws ApiException {
        if (Backend.get().showcase.isEmpty()) {
            throw new ApiException("Showcase not found");
        }
        return Backend.get().showcase;
    }
}
