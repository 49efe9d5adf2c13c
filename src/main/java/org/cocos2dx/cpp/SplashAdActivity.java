/*
 * Launch activity that decides, from AppActivity.market and ShowTime.canShowMob, whether to go
 * straight to AppActivity. onCreate makes the window full screen and then branches on the market.
 * The tencent market returns early and stays on this screen. Listed markets, and any run where
 * canShowMob is false, switch to AppActivity and finish. xiaomi goes to splashXiaomi, which does
 * nothing. dispatchKeyEvent consumes the back key while mContainer is visible.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.savegame.SavesRestoring;
import com.garrino.game.islandhero.R;
import com.garrino.game.mypay.mob.ShowTime;

import www.huluxia.com_2;

public class SplashAdActivity extends Activity {


    private static final String POSITION_ID = "YOUR_POSITION_ID";
    private static Activity mActivity = null;
    private ViewGroup mContainer;
    private static final String TAG = "MyMob";

    private FrameLayout layout;

    private boolean isTencent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SavesRestoring.DoSmth(this);
        com_2.huluxia(this);
        com_2.huluxia(this);
        com_2.huluxia(this);
        super.onCreate(savedInstanceState);

        //设置全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // == compares references, so a match holds only when market is the same String instance as
        // the literal, as interned constants are; an equal string built at runtime would not
        // match.
        isTencent = AppActivity.market == "tencent";
        if(isTencent){return;}

        // When canShowMob is false, every market except tencent goes to the main activity; when it
        // is true, only the markets listed here do.
        if (!ShowTime.canShowMob()
                || AppActivity.market == "huawei"
                || AppActivity.market == "oppo"
                || AppActivity.market == "4399"
                || AppActivity.market == "tencent"
                || AppActivity.market == "360"
                || AppActivity.market == "dangle"
                || AppActivity.market == "lenovo"
                || AppActivity.market == "telecom"
                || AppActivity.market == "uc"
                || AppActivity.market == "yyh"
                || AppActivity.market == "vivo"
                || AppActivity.market == "meizu"
        ) {
            switchToMain();
            return;
        }

        // xiaomi, and any market not listed above, ends onCreate without setting content or
        // starting AppActivity.
        if (AppActivity.market == "xiaomi") {
            splashXiaomi();
            return;
        }


    }


    private void splashXiaomi() {
    }


    private void splashLenovo() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * finish removes the splash screen from the back stack, so pressing back from AppActivity does
     * not return here.
     */
    private void switchToMain() {
        Intent intent = new Intent();
        intent.setClass(SplashAdActivity.this, AppActivity.class);
        SplashAdActivity.this.startActivity(intent);
        SplashAdActivity.this.finish();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // By operator precedence this is (back key and container visible) or the result from
        // super, so back is consumed only while mContainer exists and is visible.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && mContainer != null &&
                mContainer.getVisibility() == View.VISIBLE || super.dispatchKeyEvent(event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    private void print(String str) {
        System.out.println("MyMob " + str);
    }

}
