// Stand-in for the store's ad SDK: a reward video that plays at once, blank, once per load.
package com.oppo.mobad.api.ad;

import android.app.Activity;

import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final IRewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Activity activity, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        loaded = true;
        listener.onAdSuccess();
    }

    public void showAd() {
        if (!loaded) {
            listener.onVideoPlayError("no video loaded");
            return;
        }
        loaded = false;
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onVideoPlayClose(0);
    }

    public void destroyAd() {
        loaded = false;
    }
}
