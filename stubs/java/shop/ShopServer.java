package shop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.shopify.buy3.Storefront.CartLine;
import com.shopify.buy3.Storefront.Order;
import com.shopify.buy3.Storefront.ProductNode;
import com.shopify.buy3.Storefront.ProductVariant;

/**
 * Stand-in for the Shopify Storefront server: an in-memory shop with products, variants, one
 * cart, customers and their orders. It starts empty; whoever runs the app fills it. Each call takes
 * the GraphQL text the app built, kept in lastQuery; the answers come from the shop's own data.
 */
public final class ShopServer {
    private static ShopServer server = new ShopServer();

    /**
     * The query text is only stored and never read, so every answer carries all of an object's
     * data whatever fields the query asked for, unlike a GraphQL server.
     */
    public String lastQuery;
    public final Map<String, ProductNode> products = new LinkedHashMap<>();
    public final Map<String, ProductVariant> variants = new LinkedHashMap<>();
    public final List<CartLine> cart = new ArrayList<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /**
     * One fixed checkout address serves every cart, whereas Shopify gives each cart its own
     * checkoutUrl.
     */
    public String checkoutUrl = "https://shop.example/checkouts/1";
    private int nextLine = 1;

    public static ShopServer get() {
        return server;
    }

    /** Empties the shop. */
    public static ShopServer reset() {
        return server = new ShopServer();
    }

    public ProductNode addProduct(String id, String handle, String title, String price) {
        ProductNode product = new ProductNode(id, handle, title, price);
        products.put(id, product);
        return product;
    }

    public ProductVariant addVariant(ProductNode product, String id, String title) {
        ProductVariant variant = new ProductVariant(product, id, title);
        product.variants.add(variant);
        variants.put(id, variant);
        return variant;
    }

    public CartLine addLine(ProductVariant variant, int quantity) {
        CartLine line = new CartLine("gid://shopify/CartLine/" + nextLine++, variant, quantity);
        cart.add(line);
        return line;
    }

    public Customer addCustomer(String name, String email, String password) {
        Customer customer = new Customer("gid://shopify/Customer/" + (customers.size() + 1), name, email, password);
        customers.put(email, customer);
        return customer;
    }

    /** The known products among the ids, in the order asked. */
    public List<ProductNode> nodes(String query, List<String> ids) {
        lastQuery = query;
        List<ProductNode> found = new ArrayList<>();
        // Unknown ids are dropped, so the list can be shorter than ids, whereas Shopify's nodes
        // query keeps a null in their place.
        for (String id : ids) {
            if (products.containsKey(id)) {
                found.add(products.get(id));
            }
        }
        return found;
    }

    public ProductNode productByHandle(String query, String handle) {
        lastQuery = query;
        for (ProductNode product : products.values()) {
            if (product.handle.equals(handle)) {
                return product;
            }
        }
        return null;
    }

    public List<ProductNode> collectionProducts(String query, String collectionId) {
        lastQuery = query;
        List<ProductNode> found = new ArrayList<>();
        for (ProductNode product : products.values()) {
            if (product.collections.contains(collectionId)) {
                found.add(product);
            }
        }
        return found;
    }

    public List<CartLine> cart(String query) {
        lastQuery = query;
        return new ArrayList<>(cart);
    }

    /** Sets a line's quantity; false for an unknown line. */
    public boolean updateLine(String query, String lineId, int quantity) {
        lastQuery = query;
        for (CartLine line : cart) {
            if (line.getId().toString().equals(lineId)) {
                // A quantity of 0 leaves the line in the cart here, whereas Shopify's
                // cartLinesUpdate removes the line.
                line.quantity = quantity;
                return true;
            }
        }
        return false;
    }

    /** Removes a line; false for an unknown line. */
    public boolean removeLine(String query, String lineId) {
        lastQuery = query;
        for (Iterator<CartLine> it = cart.iterator(); it.hasNext(); ) {
            if (it.next().getId().toString().equals(lineId)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Adds each variant's quantity; answers one message per variant it could not add. */
    public List<String> addLines(String query, Map<String, Integer> quantities) {
        lastQuery = query;
        List<String> messages = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : quantities.entrySet()) {
            ProductVariant variant = variants.get(entry.getKey());
            if (variant == null || !variant.available) {
                messages.add("The variant " + entry.getKey() + " is no longer available.");
                continue;
            }
            CartLine existing = null;
            for (CartLine line : cart) {
                if (line.merchandise == variant) {
                    existing = line;
                }
            }
            if (existing != null) {
                existing.quantity += entry.getValue();
            } else {
                addLine(variant, entry.getValue());
            }
        }
        return messages;
    }

    /** Creates a customer; false when the email is taken. */
    public boolean createCustomer(String query, String name, String email, String password) {
        lastQuery = query;
        if (customers.containsKey(email)) {
            return false;
        }
        addCustomer(name, email, password);
        return true;
    }

    /** A new access token for the right password, else null. */
    public String createAccessToken(String query, String email, String password) {
        lastQuery = query;
        Customer customer = customers.get(email);
        if (customer == null || !customer.password.equals(password)) {
            return null;
        }
        // Replacing the token means an earlier one no longer finds the customer, whereas Shopify
        // keeps earlier customer access tokens valid until they expire or are deleted.
        customer.accessToken = UUID.randomUUID().toString();
        return customer.accessToken;
    }

    /** The customer holding the token, else null. */
    public Customer customer(String query, String accessToken) {
        lastQuery = query;
        for (Customer customer : customers.values()) {
            if (customer.accessToken != null && customer.accessToken.equals(accessToken)) {
                return customer;
            }
        }
        return null;
    }

    /** The checkout page completed: the cart is emptied. */
    public void completeCheckout() {
        cart.clear();
    }

    /** A shop customer with their orders. */
    public static final class Customer {
        public final String id;
        public final String name;
        public final String email;
        public final String password;
        public String accessToken;
        public final List<Order> orders = new ArrayList<>();

        Customer(String id, String name, String email, String password) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.password = password;
        }
    }
}
