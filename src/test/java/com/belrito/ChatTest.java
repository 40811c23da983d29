/*
 * Robolectric tests of the chat screen and the notification list against Backend, which records
 * chat users, messages as "email: text", and notifications. send resets Backend, fills the form
 * and taps the column's last child. It does not idle, so callers see the state right after the tap
 * and must idle to see posted work. AccountTest reuses send.
 */
package com.belrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.belrito.base.activity.NotificationListActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.model.Customer;

import io.realm.Realm;
import io.swagger.client.Backend;
import io.swagger.client.model.NotificationListResult;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The chat and notifications screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Fills in the chat screen and taps send. */
    static MessageScreenActivity send(String email, String message) {
        Backend.reset();
        MessageScreenActivity chat = Robolectric.buildActivity(MessageScreenActivity.class).setup().get();
        chat.nameEditText.setText("Ann");
        chat.emailEditText.setText(email);
        chat.messageEditText.setText(message);
        // The last child of the column is the send control.
        chat.column.getChildAt(chat.column.getChildCount() - 1).performClick();
        return chat;
    }

    @Test
    public void invalidEmailShowsErrorAndSendsNothing() {
        MessageScreenActivity chat = send("ann@", "Hello");
        // An email with nothing after the @ is rejected before anything reaches the backend.
        assertEquals(View.VISIBLE, chat.emailErrorView.getVisibility());
        assertTrue(Backend.get().chatUsers.isEmpty());
        assertTrue(Backend.get().chatMessages.isEmpty());
    }

    @Test
    public void blankMessageShowsAlert() {
        send("ann@x.com", " ");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(Backend.get().chatMessages.isEmpty());
        // The user is still registered with the typed name even though the blank message is
        // refused.
        assertEquals("Ann", Backend.get().chatUsers.get("ann@x.com"));
    }

    @Test
    public void sendShowsMessageAndUpdatesRow() {
        MessageScreenActivity chat = send("ann@x.com", "Hello");
        // Right after the tap the row says sending while the message is already recorded, and
        // idling lets the posted update mark it sent.
        assertEquals("sending", chat.adapter.getItem(0).status);
        assertEquals(List.of("ann@x.com: Hello"), Backend.get().chatMessages);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sent", chat.adapter.getItem(0).status);
    }

    @Test
    public void loggedInSendIsDeferred() {
        // Logged in with a stored customer and no typed email, the message is expected under the
        // stored email once the looper idles.
        BelritoApplication.instance.loggedIn = true;
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealmOrUpdate(new Customer("1", "bo@x.com", "Bo"));
        Realm.getDefaultInstance().commitTransaction();
        send("", "Hi");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("bo@x.com: Hi"), Backend.get().chatMessages);
    }

    @Test
    public void longClickCopiesText() {
        MessageScreenActivity chat = send("ann@x.com", "Hello");
        // Long-pressing the first message row copies its text to the clipboard once the looper
        // idles.
        chat.adapter.getView(0, null, chat.column).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void notificationsListsTwoPagesWithExtras() {
        Backend.reset();
        // Twelve notifications, each with the integer 3 under count.
        for (int i = 0; i < 12; i++) {
            NotificationListResult result = new NotificationListResult();
            result.title = "N" + i;
            result.extraData = Map.of("count", 3);
            Backend.get().notifications.add(result);
        }
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        assertEquals(12, screen.adapter.getCount());
        // The last one, index 11, is checked so that later items also carry extras, and the 3 is
        // expected as the text 3.0.
        assertEquals("count", screen.adapter.getItem(11).extras.get(0).key);
        assertEquals("3.0", screen.adapter.getItem(11).extras.get(0).value);
    }
}
