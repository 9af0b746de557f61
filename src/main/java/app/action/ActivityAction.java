package app.action;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.RewardVideoAd;

import app.ad.RewardCallback;

/**
 * Plays a rewarded video for the activity and reports the outcome to callback, which has to be set
 * before start().
 */
public class ActivityAction {
    public final Context activity;
    /**
     * Read when the ad reports, not at start(); if it is still null then, the result is dropped.
     */
    public RewardCallback callback;

    public ActivityAction(Context activity) {
        this.activity = activity;
    }

    public void start() {
        // Each start() loads a new ad, and success comes only from onRewardVerify.
        RewardVideoAd.load(this.activity, new RewardVideoAd.Listener() {
            @Override
            public void onRewardVerify() {
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.d("mTAG", "激励视频加载失败(" + code + "): " + msg);
                // A load or play error reaches error(), never success().
                if (callback != null) {
                    callback.error();
                }
            }
        });
    }
}
