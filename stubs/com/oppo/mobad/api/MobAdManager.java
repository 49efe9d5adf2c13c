// Stand-in for the store's ad SDK, which can't be had here: its ads are blank.
package com.oppo.mobad.api;

import android.content.Context;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();
    private boolean ready;

    public static MobAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitParams params) {
        ready = true;
    }

    public void exit(Context context) {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }
}
