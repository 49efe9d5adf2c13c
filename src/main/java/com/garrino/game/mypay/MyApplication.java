/*
 * Initializes process-wide SDKs in Application.onCreate, which runs before any activity of the
 * process is created. The game center SDK is set up with the secret first, then leak detection,
 * then the ad SDK with the app id.
 */
package com.garrino.game.mypay;

import android.app.Application;

import com.nearme.game.sdk.GameCenterSDK;
import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;
import com.squareup.leakcanary.LeakCanary;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置app secret，保证合法性; 参数2：application
        GameCenterSDK.init(Config.appsecret, this);

        initLeakcanary();
        initMobSdk();
    }

    private void initLeakcanary() {
        // Returning early keeps install from running in the separate heap-analysis process, where
        // onCreate also runs.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);
    }

    private void initMobSdk() {
        // Debug mode is switched on for the ad SDK in every build, since the flag is hardcoded
        // here.
        InitParams initParams = new InitParams.Builder()
                .setDebug(true)
                .build();
        MobAdManager.getInstance().init(this, Config.appid, initParams);
    }


}
