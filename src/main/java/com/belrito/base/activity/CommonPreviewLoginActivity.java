/*
 * Logs the customer in. The shop exchanges the email and password for an access token, and a
 * missing token shows the wrong-password alert and keeps the screen open. On success it fetches
 * the customer, stores the token and logged-in state on the application, and replaces any stored
 * Customer in Realm with this one.
 */
package com.belrito.base.activity;

import static com.belrito.base.activity.CommonSignUpActivity.quote;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Customer;
import com.belrito.base.util.AlertDialogHelper;

import io.realm.Realm;
import shop.ShopServer;

/** The login screen: the shop checks the password; a wrong one alerts. */
public class CommonPreviewLoginActivity extends BelritoBaseActivity {
    public EditText emailText;
    public EditText passwordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailText = addField("Email");
        passwordText = addField("Password");
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        addButton("Log in", new DispatchingClickListener(this, 1));
    }

    /** Stores the token and the customer (only one kept), forgets the guest chat user, then finishes. */
    public void login() {
        String email = emailText.getText().toString(), password = passwordText.getText().toString();
        // Both values are quoted before being placed in the mutation text, so quotes in them
        // cannot end the string.
        String token = ShopServer.get().createAccessToken("mutation{customerAccessTokenCreate(input:{email:" + quote(email) + ",password:" + quote(password)
                + "}){customerAccessToken{accessToken}}}", email, password);
        // A null token means the login failed; nothing is stored.
        if (token == null) {
            new AlertDialogHelper(this).showAlert(getString(R.string.login_alert_wrong_password), getString(R.string.button_title_ok).toUpperCase(), null, false);
            return;
        }
        // The fetch uses the new token.
        ShopServer.Customer customer = ShopServer.get().customer("{customer(customerAccessToken:" + quote(token) + "){id,firstName,email}}", token);
        BelritoApplication.instance.accessToken = token;
        BelritoApplication.instance.loggedIn = true;
        BelritoApplication.instance.chatUser = null;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes every stored customer inside the same transaction, so at most one remains after
        // the commit.
        for (Customer old : realm.where(Customer.class)) {
            realm.delete(Customer.class, old.id);
        }
        // The constructor takes id, email, then name.
        realm.copyToRealmOrUpdate(new Customer(customer.id, customer.email, customer.name));
        realm.commitTransaction();
        finish();
    }
}
