package io.swagger.client.model;

/** Stand-in for the backend's customer info request. */
public class CustomerInfoRequestDto {
    public String email;
    public String customerId;

    public CustomerInfoRequestDto email(String email) {
        this.email = email;
        return this;
    }

    public CustomerInfoRequestDto customerId(String customerId) {
        this.customerId = customerId;
        return this;
    }
}
