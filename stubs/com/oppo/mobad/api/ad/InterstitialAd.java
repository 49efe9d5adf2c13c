// Stand-in for the store's ad SDK: an interstitial, shown as a blank dialog.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final Activity activity;
    private IInterstitialAdListener listener;
    private Dialog dialog;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (MobAdManager.getInstance().isReady()) {
            listener.onAdReady();
        } else {
            listener.onAdFailed("ad SDK not set up");
        }
    }

    public void showAd() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setOnDismissListener(d -> listener.onAdClose());
        }
        dialog.show();
        listener.onAdShow();
    }

    public void destroyAd() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
