/*
 * Robolectric tests of the address chooser, the full-screen and inline video players and the photo
 * viewer. open runs an activity through its whole lifecycle. click taps a row of the column and
 * returns the activity that tap started, or null.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import com.belrito.base.R;
import com.belrito.base.activity.*;
import com.belrito.base.service.ProductService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import shop.ShopServer;

/** Issue 9 screens. */
@RunWith(RobolectricTestRunner.class)
public class AddressVideoPhotoTest {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent click(BelritoBaseActivity a, int row) {
        a.column.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // after the last call.
        return shadowOf(a).getNextStartedActivity();
    }

    static BaseProductDetailActivity product() {
        var n = ShopServer.reset().addProduct("p1", "p", "P", "9");
        // The inline video gets a duration of 60000 and an image url before the product is saved
        // for the detail screen to load.
        n.videoUrl = "v";
        n.videoDuration = 60000;
        n.imageUrl = "p";
        ProductService.save(java.util.List.of(n));
        return open(BaseProductDetailActivity.class, new Intent().putExtra("productId", "p1"));
    }

    @Test
    public void continueForm() {
        var a = open(CommonChooseAdressActivity.class, new Intent());
        var form = a.shippingFragment;
        var looper = shadowOf(Looper.getMainLooper());
        // Filling only the first empty field leaves the form incomplete, so continuing must start
        // nothing.
        form.firstEmptyField().setText("A");
        assertNull(click(a, 1));
        looper.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the alert is confirmed and 500 ms pass, focus is expected on the form's second
        // child.
        looper.idleFor(java.time.Duration.ofMillis(500));
        assertTrue(form.form.getChildAt(1).isFocused());
        while (form.firstEmptyField() != null) form.firstEmptyField().setText("x");
        assertEquals(CommonWebCheckoutActivity.class.getName(), click(a, 1).getComponent().getClassName());
    }

    @Test
    public void newAddress() {
        // Opened from the account screen, row 2 must pass both the create source and the account
        // flag.
        var i = click(open(CommonChooseAdressActivity.class, new Intent().putExtra("openedFrom", "MY_ACCOUNT")), 2);
        assertEquals("addressCreate", i.getStringExtra("from"));
        assertTrue(i.getBooleanExtra("fromAccount", false));
    }

    @Test
    public void muteEndAndReplay() {
        // Starts 5000 before the 60000 end, so one advance reaches it.
        var a = open(VideoFullscreenActivity.class, new Intent().putExtra("duration", 60000L).putExtra("position", 55000L));
        a.mute.performClick();
        assertEquals(R.drawable.video_mute_btn, shadowOf(a.mute.getDrawable()).getCreatedFromResId());
        a.mute.performClick();
        assertEquals(R.drawable.video_unmute_btn, shadowOf(a.mute.getDrawable()).getCreatedFromResId());
        // A one-slot array because the listener class can only capture effectively final locals.
        // It records whether the controls were hidden at the last state change.
        boolean[] hidden = {false};
        a.player.addListener(new Player.Listener() {
            public void onPlayerStateChanged(boolean p, int s) {
                hidden[0] = !a.controls.isShown();
            }
        });
        // 55000 + 5000 = 60000, the end, by which point the controls should be hidden.
        a.player.advance(5000);
        assertTrue(hidden[0]);
        // Play after the end must rewind to 0 and play again.
        a.play.performClick();
        assertEquals(0, a.player.getCurrentPosition());
        assertTrue(a.player.isPlaying());
    }

    @Test
    public void inlineVideo() {
        var p = product();
        ((PlayerView) p.column.getChildAt(1)).player.advance(25000);
        // The inline player sits at 25000 when full screen opens. Forward then gives 35000, and a
        // tap on the player view's first child gives 45000.
        var a = open(VideoFullscreenActivity.class, click(p, 2));
        a.forward.performClick();
        assertEquals(35000, a.player.getCurrentPosition());
        a.playerView.getChildAt(0).performClick();
        assertEquals(45000, a.player.getCurrentPosition());
    }

    @Test
    public void photoCloses() {
        var i = click(product(), 3);
        // The same intent is reused, and putExtra replaces source on each pass.
        for (String source : new String[] {null, "chat"}) {
            var a = open(Theme2ShowPhotoActivity.class, i.putExtra("source", source));
            // At zoom 0.5, lifting a finger is expected to close the viewer when source is null
            // and to keep it open when source is chat.
            a.imageView.zoom = 0.5f;
            a.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(source == null, a.isFinishing());
        }
    }
}
