// Stand-in for the store's ad SDK: an interstitial's events.
package com.oppo.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}
