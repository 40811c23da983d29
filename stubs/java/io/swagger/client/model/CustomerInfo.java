package io.swagger.client.model;

/** Stand-in for the backend's customer info answer. */
public class CustomerInfo {
    public String email;
    public String customerId;
    public String name;
    public int points;

    public CustomerInfo(String email, String customerId, String name, int points) {
        this.email = email;
        this.customerId = customerId;
        this.name = name;
        this.points = points;
    }
}
