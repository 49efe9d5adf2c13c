// Stand-in for the store's game-centre SDK (billing, sign-in, exit dialog), which can't be had here:
// there is no store, so every payment answers unpaid.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
    public static final int NOT_PAID = 1010;

    private static GameCenterSDK instance;

    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
        callback.onFailure("no store on this device: not paid", NOT_PAID);
    }

    // the store's exit dialog, answered yes
    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }
}
