// Stand-in for the store's ad SDK: a reward video's events.
package com.oppo.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdClick(long currentPosition);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long currentPosition);

    void onLandingPageOpen();

    void onLandingPageClose();
}
