/*
 * Keeps one rewarded video preloaded and tells the caller whether a play finished. The constructor
 * creates the ad with this object as its listener and starts the first load. showVideo shows the
 * ad on the UI thread, and play completion or error is forwarded to RewardInterface. After a play
 * error or a close, a new load starts so the next showVideo has fresh content.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;
import com.garrino.game.mypay.Config;

public class MyVideo implements IRewardVideoAdListener {
    public interface RewardInterface {
        void onRewardComplete();

        void onRewardFail();
    }

    private RewardInterface rewardInterface;

    private Activity context;
    private RewardVideoAd mRewardVideoAd;

    public MyVideo(Activity activity, RewardInterface rewardInterface) {
        this.context = activity;
        this.rewardInterface = rewardInterface;
        // Loading begins in the constructor, so rewardInterface is assigned before the ad exists
        // and before any callback can arrive.
        mRewardVideoAd = new RewardVideoAd(context, Config.videoid, this);
        loadVideo();
    }


    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {
        mRewardVideoAd.destroyAd();
    }

    private void loadVideo() {
        // 设置广告拉取时的超时时间为3000ms
        RewardVideoAdParams adRequest = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000).build();

        mRewardVideoAd.loadAd(adRequest); // 开始加载数据
    }

    public void showVideo() {
        print("showVideo");
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRewardVideoAd.showAd();
            }
        });

    }

    @Override
    public void onAdSuccess() {
        print("onAdSuccess");
    }

    /**
     * A failed load only logs and starts no new load; the next load comes only after a play error
     * or a close.
     */
    @Override
    public void onAdFailed(String s) {
        print("onAdFailed: " + s);
    }

    @Override
    public void onAdClick(long l) {
        print("onAdClick ");
    }

    @Override
    public void onVideoPlayStart() {
        print("onVideoPlayStart");
    }

    @Override
    public void onVideoPlayComplete() {
        print("onVideoPlayComplete");
        // The reward callback itself starts no reload; the reload happens later in
        // onVideoPlayClose.
        rewardInterface.onRewardComplete();
    }

    @Override
    public void onVideoPlayError(String s) {
        // The caller learns of the failure before the replacement load starts.
        print("onVideoPlayError: " + s);
        rewardInterface.onRewardFail();
        loadVideo();
    }

    @Override
    public void onVideoPlayClose(long l) {
        print("onVideoPlayClose");
        loadVideo(); // a video plays once: fetch the next
    }

    @Override
    public void onLandingPageOpen() {
        print("onLandingPageOpen");
    }

    @Override
    public void onLandingPageClose() {
        print("onLandingPageClose");
    }

    private void print(String str) {
        System.out.println("InApps: " + str);
    }
}
