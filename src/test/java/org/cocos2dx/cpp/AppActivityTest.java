/*
 * Robolectric tests drive AppActivity through its static entry points and check what the player
 * would see: the latest toast, the latest dialog, the finishing state and the process kill. Each
 * test builds and fully sets up a RecordingActivity, so the static instance points at it before
 * the test body runs. The stub store answers every payment unpaid. One test swaps in the PaidSdk
 * shadow to see a successful purchase reach onProductPurchased. Ads come from the stub ad SDK,
 * whose interstitial is a plain dialog and whose reward video completes at once.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.garrino.game.mypay.TransactionDetails;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    // a store that takes the payment (tests only)
    @Implements(GameCenterSDK.class)
    public static class PaidSdk {
        /**
         * Static because Robolectric creates the shadow instance itself; the paid test reads the
         * last PayInfo from here.
         */
        static PayInfo lastPay;

        @Implementation
        protected void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
            lastPay = payInfo;
            // Succeeds synchronously, so the purchase callback has already run when startPay
            // returns.
            callback.onSuccess("paid");
        }
    }

    /**
     * Captures the details given to onProductPurchased and still calls the parent, so the toast is
     * shown as well.
     */
    public static class RecordingActivity extends AppActivity {
        TransactionDetails details;

        @Override
        public void onProductPurchased(TransactionDetails details) {
            this.details = details;
            super.onProductPurchased(details);
        }
    }

    private final ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class);
    /**
     * setup runs create, start, resume and visible, so onCreate has pointed AppActivity's static
     * instance at this activity before every test.
     */
    private final RecordingActivity activity = controller.setup().get();

    @Test
    public void unpaidPurchaseTellsTheFailureCode() {
        AppActivity.startPay("gold_small");
        // With no shadow, the stub doSinglePay fails with NOT_PAID, which reaches onBillingError
        // and becomes the toast text.
        assertEquals("Payment failed: " + GameCenterSDK.NOT_PAID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = PaidSdk.class, instrumentedPackages = "com.nearme.game.sdk")
    public void paidPurchaseChargesTheCatalogPriceInFen() {
        AppActivity.startPay("gold_small");
        // PayInfo amounts are in fen, so 600 means a price of 6.00 yuan for gold_small.
        assertEquals(600, PaidSdk.lastPay.amount);
        assertEquals("gold_small", activity.details.productId);
        assertNotNull(activity.details.orderId);
        assertNotNull(activity.details.purchaseTime);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchased gold_small"));
    }

    @Test
    public void backKeyExitsTheGame() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The exit is seen through the activity finishing and a kill of this pid, which
        // ShadowProcess records instead of ending the test run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void interstitialIsShownAndReused() {
        AppActivity.showInstl();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dismissing only hides the dialog. The ad keeps it, so the second showInstl shows that
        // same instance again.
        ad.dismiss();
        AppActivity.showInstl();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ad.isShowing());
    }

    @Test
    public void rewardVideoRewardsThePlayerEachTime() {
        AppActivity.showVideo();
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion can pass only on a new toast, which proves a second video
        // was available after the single play per load.
        ShadowToast.reset();
        AppActivity.showVideo();
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyReleasesTheAds() {
        controller.pause().stop().destroy();
        // Called on the fields rather than the static methods, because onDestroy has cleared
        // AppActivity's static instance.
        activity.myMob.showInstl();
        activity.myVideo.showVideo();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("No reward", ShadowToast.getTextOfLatestToast());
    }
}
