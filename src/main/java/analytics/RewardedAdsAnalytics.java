/*
 * Writes each rewarded ad screen event as one info-level line in the Android log under a single
 * tag; the methods differ only in their fixed message.
 */
package analytics;

import android.util.Log;

import javax.inject.Inject;

/**
 * Logs each event of the rewarded ad screen.
 */
public class RewardedAdsAnalytics {
    private static final String TAG = "RewardedAds";

    /**
     * Empty, so the injector can build it with no dependencies.
     */
    @Inject
    public RewardedAdsAnalytics() {
    }

    public void logScreenOpened() {
        Log.i(TAG, "screen opened");
    }

    public void logAdLoaded() {
        Log.i(TAG, "ad loaded");
    }

    public void logAdLoadFailed() {
        Log.i(TAG, "ad load failed");
    }

    public void logRewardGranted() {
        Log.i(TAG, "reward granted");
    }

    public void logClosed() {
        Log.i(TAG, "closed");
    }
}
