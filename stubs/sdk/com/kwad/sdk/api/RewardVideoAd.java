// Stand-in for the Kuaishou ad SDK's rewarded video (com.kwad.sdk, a vendor SDK not served by any
// registry): there is no ad here, so every load reports an error on the main thread; only a test's
// own grantNextReward() call makes the next load report a watched video instead.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardVideoAd {

    /** Outcome of one rewarded video. */
    public interface Listener {
        void onRewardVerify();

        void onError(int code, String msg);
    }

    /** Error code reported when no ad can be shown. */
    public static final int ERROR_NO_AD = 40003;

    private static boolean rewardNext;

    private RewardVideoAd() {
    }

    /** Test hook: the next load reports a watched video. */
    public static void grantNextReward() {
        rewardNext = true;
    }

    /** Loads and plays one rewarded video for the context; the result comes on the main thread. */
    public static void load(Context context, final Listener listener) {
        final boolean reward = rewardNext;
        rewardNext = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reward) {
                    listener.onRewardVerify();
                } else {
                    listener.onError(ERROR_NO_AD, "no ad to show");
                }
            }
        });
    }
}
