/*
 * Id, email and name are set once in the constructor; the chat screen builds a guest with a null
 * id.
 */
package com.belrito.base.model;

/** The logged-in customer, as stored in Realm. */
public class Customer {
    public String id;
    public String email;
    public String name;

    public Customer(String id, String email, String name) {
        this.id = id;
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomerId() {
        return id;
    }
}
