// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): see README.md.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * An ad that always loads, on the main looper, and earns one reward once it has been watched to
 * its end; an ad left before then earns nothing.
 */
public class RewardedAd {
    /**
     * How long the shown ad plays before it earns its reward.
     */
    public static final long PLAY_MILLIS = 5000;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
        }, PLAY_MILLIS);
    }
}
