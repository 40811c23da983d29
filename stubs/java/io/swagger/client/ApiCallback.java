package io.swagger.client;

/** Stand-in for the app backend client's asynchronous callback. */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(ApiException e);
}
