package io.swagger.client.model;

/** Stand-in for the backend's customer info request. */
public class CustomerInfoRequestDto {
    public String email;
    public String customerId;

    /** Sets the email. */
    public CustomerInfoRequestDto b(String email) {
        this.email = email;
        return this;
    }

    /** Sets the customer id. */
    public CustomerInfoRequestDto a(String customerId) {
        this.customerId = customerId;
        return this;
    }
}
