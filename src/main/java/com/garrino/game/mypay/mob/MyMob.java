/*
 * Shows interstitial ads on demand and releases ad objects when the activity is destroyed.
 * showInstl creates the interstitial once on the UI thread, attaches a fresh listener and starts a
 * load. InstlListener shows the ad as soon as the load reports ready, so each showInstl call leads
 * to one load and at most one display. onDestroy releases whichever ad objects exist and exits the
 * ad manager for this activity.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.garrino.game.mypay.Config;

public class MyMob {

    private Activity context;
    private BannerAd bannerAd = null;

    private String instlId = Config.instlid;
    private InterstitialAd instl;

    public MyMob(Activity context) {
        this.context = context;
        this.instlId = Config.instlid;
    }

    public void onDestroy() {
        if (null != bannerAd) {
            bannerAd.destroyAd();
        }
        if (null != instl) {
            instl.destroyAd();
        }
        MobAdManager.getInstance().exit(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void showInstl() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The InterstitialAd instance is reused across calls; only its listener is
                // replaced, so a repeated call reloads the same object.
                if (instl == null) {
                    instl = new InterstitialAd(context, instlId);
                }
                instl.setAdListener(new InstlListener());
                instl.loadAd();
            }
        });

    }

    private class InstlListener implements IInterstitialAdListener {
        @Override
        public void onAdReady() {
            print(" instl onAdReady");
            if (null != instl) {
                instl.showAd();
            }
        }

        @Override
        public void onAdFailed(String s) {
            print(" instl onAdFailed");
        }

        @Override
        public void onAdClick() {
            print(" instl onAdClick");
        }

        @Override
        public void onAdShow() {
            print(" instl onAdShow");
        }

        @Override
        public void onAdClose() {
            print("onAdClose");
        }
    }


    private void print(String str) {
        System.out.println("OppoMob : " + str);
    }

}
