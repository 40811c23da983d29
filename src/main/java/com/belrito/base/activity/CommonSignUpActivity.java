/*
 * Builds a name, email and password form. signUp checks that no field is empty, disables the
 * button, shows progress, then asks the shop to create the customer. The result goes to
 * SignUpCallback, and a failure also posts a visibility step. quote escapes text for GraphQL and
 * is also used by the login screen.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belrito.base.R;
import com.belrito.base.util.AlertDialogHelper;
import com.shopify.graphql.support.Query;

import shop.ShopServer;
import ui.LoadingCallback;

/** The sign-up screen: creates the customer in the shop. */
public class CommonSignUpActivity extends BelritoBaseActivity {
    public EditText nameText;
    public EditText emailText;
    public EditText passwordText;
    public View signUpButton;
    public View progressBar;
    public View progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameText = addField("Name");
        emailText = addField("Email");
        passwordText = addField("Password");
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        signUpButton = addButton("Sign up", v -> signUp());
        progressLayout = add(new FrameLayout(this));
        ((FrameLayout) progressLayout).addView(progressBar = new ProgressBar(this));
        progressLayout.setVisibility(View.GONE);
    }

    /** Quotes s for GraphQL. */
    static String quote(String s) {
        // Adds the GraphQL quotes and escaping around s.
        StringBuilder quoted = new StringBuilder();
        Query.appendQuotedString(quoted, s);
        return quoted.toString();
    }

    /** Shows progress while the shop creates the customer; an empty field alerts. */
    public void signUp() {
        String name = nameText.getText().toString(), email = emailText.getText().toString(), password = passwordText.getText().toString();
        // All three fields are required; the alert returns before the button is disabled.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            new AlertDialogHelper(this).showAlert(getString(R.string.application_alert_message_please_fill), getString(R.string.button_title_ok).toUpperCase(), null, false);
            return;
        }
        // Disabled first, so a second tap cannot send another request while this one runs.
        signUpButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        runOnUiThread(new VisibilityRunnable(new LoadingCallback(progressLayout), 1));
        // Each value is quoted before being placed in the mutation.
        boolean success = ShopServer.get().createCustomer("mutation{customerCreate(input:{firstName:" + quote(name) + ",email:" + quote(email)
                + ",password:" + quote(password) + "}){customer{id}}}", name, email, password);
        // The callback receives the result with no further results.
        new SignUpCallback(this).onRequestComplete(success, new Object[0]);
        // The extra step runs only on failure.
        if (!success) {
            runOnUiThread(new VisibilityRunnable(this, 0));
        }
    }
}
