package io.swagger.client;

/** Stand-in for the app backend client's error. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
