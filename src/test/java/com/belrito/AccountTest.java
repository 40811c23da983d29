/*
 * Robolectric tests of sign up, login, profile and loyalty, run against the ShopServer and Backend
 * objects, which each test resets and then inspects. Helpers drive the real screens by filling
 * fields and clicking. The tests then check the activity state, alert dialogs and what those
 * objects recorded. reset gives Ann the password pw on the shop side.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belrito.base.activity.*;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.model.MenuEntry;
import com.belrito.theme1.activity.Theme1MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import io.swagger.client.Backend;
import io.swagger.client.model.CustomerInfo;
import shop.ShopServer;

/** Sign up, log in, profile and loyalty, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void reset() {
        ShopServer.reset().addCustomer("Ann", "ann@x.com", "pw");
        // Ann's backend record carries 120, which the profile and loyalty texts below show as
        // points.
        Backend.reset().customers.put("ann@x.com", new CustomerInfo("ann@x.com", "1", "Ann", 120));
    }

    private CommonSignUpActivity signUp(String name, String email) {
        // setup() runs the lifecycle to resumed, so the fields exist before they are filled.
        CommonSignUpActivity a = Robolectric.buildActivity(CommonSignUpActivity.class).setup().get();
        a.nameText.setText(name);
        a.emailText.setText(email);
        a.passwordText.setText("pw");
        a.signUpButton.performClick();
        // Idling drains posted work so the sign-up outcome is settled before callers assert.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private CommonPreviewLoginActivity login(String password) {
        CommonPreviewLoginActivity a = Robolectric.buildActivity(CommonPreviewLoginActivity.class).setup().get();
        a.emailText.setText("ann@x.com");
        a.passwordText.setText(password);
        // Child 2 of the column is tapped to log in and nothing is idled, so the tests rely on
        // login finishing within the click.
        a.column.getChildAt(2).performClick();
        return a;
    }

    private CommonProfileFragment open(String key) throws Exception {
        Theme1MainActivity a = LauncherTest.launch();
        // Every entry whose screen key matches is clicked, not only the first.
        for (int i = 0; i < a.menuListView.getCount(); i++) {
            if (key.equals(((MenuEntry) a.menuListView.getItemAtPosition(i)).screen)) {
                a.menuListView.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The cast throws if the content container holds a fragment of another type.
        return (CommonProfileFragment) a.getFragmentManager().findFragmentById(a.content.getId());
    }

    @Test
    public void loginAfterAGuestChatSendsAsTheCustomer() {
        // ChatTest.send resets Backend before each send, so only the second message is left to
        // check.
        ChatTest.send("guest@x.com", "Hi");
        login("pw");
        ChatTest.send("", "Hello");
        shadowOf(Looper.getMainLooper()).idle();
        // The second send has an empty email, so the message is expected under the logged-in
        // customer's email.
        assertEquals(java.util.List.of("ann@x.com: Hello"), Backend.get().chatMessages);
    }

    @Test
    public void signUpWithANewEmail() {
        CommonSignUpActivity a = signUp("Bob", "bob@x.com");
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals("Bob", ShopServer.get().customers.get("bob@x.com").name);
    }

    @Test
    public void takenEmailFails() {
        CommonSignUpActivity a = signUp("Ann", "ann@x.com");
        // A taken email must leave the form usable again, with the button enabled and the progress
        // hidden.
        assertTrue(a.signUpButton.isEnabled());
        assertEquals(View.GONE, a.progressLayout.getVisibility());
    }

    @Test
    public void emptyFieldAlerts() {
        signUp("", "bob@x.com");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No customer is created when a field is empty.
        assertNull(ShopServer.get().customers.get("bob@x.com"));
    }

    @Test
    public void loginStoresTheToken() {
        assertTrue(login("pw").isFinishing());
        // The token the app keeps must be the one the server issued for Ann.
        assertEquals(ShopServer.get().customers.get("ann@x.com").accessToken, BelritoApplication.instance.accessToken);
    }

    @Test
    public void wrongPasswordAlerts() {
        assertFalse(login("no").isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void profileShowsTheInfo() throws Exception {
        login("pw");
        assertEquals("Ann: 120 points", open("profile").infoView.getText().toString());
        Backend b = Backend.get();
        // requests and headers are read as parallel lists, so the request's index finds its
        // headers. indexOf gives -1 if the request is absent, and get then throws.
        assertNotNull(b.headers.get(b.requests.indexOf("customer/info")).get("x-shopney-request-id"));
    }

    @Test
    public void loggedOutSendsNothing() throws Exception {
        open("profile");
        // Without a login the profile screen must not ask for customer info.
        assertFalse(Backend.get().requests.contains("customer/info"));
    }

    @Test
    public void loyaltyReloadsOnSuccess() throws Exception {
        login("pw");
        // The loyalty screen shows only the points, from the same 120.
        assertEquals("120 points", open("loyalty").infoView.getText().toString());
    }
}
