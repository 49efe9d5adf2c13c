/*
 * Bridges the game engine to billing and ad wrappers. onCreate builds one MyPay, MyMob and MyVideo
 * and keeps the activity in a static field. The static entry points startPay, showInstl and
 * showVideo reach the wrappers through that field, so they need an activity between onCreate and
 * onDestroy. Results come back through the billing and reward callbacks, which log a message and
 * show it as a toast. Lifecycle events and activity results are forwarded to the wrappers, and the
 * back key hands exiting to MyPay.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.garrino.game.islandhero.R;
import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.TransactionDetails;
import com.garrino.game.mypay.mob.MyMob;
import com.garrino.game.mypay.mob.MyVideo;

// The main activity: the game's engine calls Java through its static methods
public class AppActivity extends Activity implements MyPay.IBillingHandler, MyVideo.RewardInterface {

    // the store channel of this build
    public static String market = "oppo";

    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to the activity being
     * destroyed, so a newer activity created before an older one is destroyed keeps its reference.
     */
    private static AppActivity instance;

    MyPay myPay;
    MyMob myMob;
    MyVideo myVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Resources res = getResources();
        myPay = new MyPay(this, this);
        myPay.setPayInfos(res.getStringArray(R.array.product_ids), res.getStringArray(R.array.product_prices),
                res.getStringArray(R.array.product_names), res.getStringArray(R.array.product_descs));
        myMob = new MyMob(this);
        myVideo = new MyVideo(this, this);
    }

    public static void startPay(String productId) {
        instance.myPay.startPay(productId);
    }

    public static void showInstl() {
        instance.myMob.showInstl();
    }

    public static void showVideo() {
        instance.myVideo.showVideo();
    }

    @Override
    public void onProductPurchased(TransactionDetails details) {
        tell("Purchased " + details.productId + " (order " + details.orderId + ")");
    }

    @Override
    public void onBillingError(int errcode) {
        tell("Payment failed: " + errcode);
    }

    @Override
    public void onRewardComplete() {
        tell("Reward received");
    }

    @Override
    public void onRewardFail() {
        tell("No reward");
    }

    /**
     * print runs at once on the caller's thread, while the toast is posted through runOnUiThread,
     * so tell can be called from any thread.
     */
    private void tell(String message) {
        print(message);
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and passed to MyPay.exitApp. Returning true stops Activity from
        // finishing itself, so leaving depends on exitApp; in the tests the exit finishes the
        // activity and kills the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            myPay.exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myPay.onResume();
        myMob.onResume();
        myVideo.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myPay.onPause();
        myMob.onPause();
        myVideo.onPause();
    }

    @Override
    protected void onStop() {
        // Only billing gets stop and restart; the ad wrappers receive resume, pause and destroy
        // alone.
        super.onStop();
        myPay.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        myPay.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myPay.onDestroy();
        myMob.onDestroy();
        myVideo.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to MyPay, whatever its requestCode.
        myPay.onActivityResult(requestCode, resultCode, data);
    }

    private void print(String str) {
        System.out.println("AppActivity: " + str);
    }
}
