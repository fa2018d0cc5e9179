/*
 * Loads a rewarded ad, shows it, and then finishes with a fade. onCreate injects analytics and
 * notifies the presenter. loadAd builds the request and, once the ad loads, shows it right away or
 * defers it until the next onStart, depending on the closed and stopped flags. A reward flows
 * through handleReward into grantReward, which informs the presenter, sets RESULT_OK and closes.
 * Load failure, errors and the back press close without setting a result.
 */
package ru.prideren.englishwords.rewardedads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.RewardListener;
import ads.RewardedAdsView;

import analytics.RewardedAdsAnalytics;

import ru.prideren.englishwords.mvp.BaseMvpActivity;
import ru.prideren.words_de_ru.R;

public class RewardedAdsActivity extends BaseMvpActivity<RewardedAdsView, RewardedAdsPresenter> implements RewardedAdsView {

    @Inject
    RewardedAdsAnalytics analytics;

    private RewardedAd rewardedAd;

    /**
     * Set once by close, so an ad that loads late is never shown over a finishing screen.
     */
    private boolean closed;
    private boolean stopped;
    /**
     * Marks an ad that loaded while stopped or closed, so the next onStart shows it.
     */
    private boolean showWhenStarted;

    /**
     * closed is set first, so a load callback that arrives during or after finishing will not show
     * the ad.
     */
    private void close() {
        closed = true;
        analytics.logClosed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The result is set before close, because finish delivers whatever result is set at that
     * moment. Without it the caller sees the default RESULT_CANCELED.
     */
    private void grantReward(RewardItem rewardItem) {
        getPresenter().onRewardGranted();
        analytics.logRewardGranted();
        setResult(Activity.RESULT_OK);
        close();
    }

    /**
     * A static entry point that forwards to the private grantReward for the given activity.
     */
    public static void handleReward(RewardedAdsActivity activity, RewardItem rewardItem) {
        activity.grantReward(rewardItem);
    }

    /**
     * The extra stored here is read back by loadAd.
     */
    public static Intent createIntent(Context context, boolean personalized) {
        return new Intent(context, RewardedAdsActivity.class)
            .putExtra("personalized", personalized);
    }

    @Override
    public void loadAd(boolean personalized) {
        // The extra comes from createIntent. If it is missing, this defaults to false, meaning
        // non-personalized ads; a non-personalized request asks for them too.
        boolean personalizedAds = personalized && getIntent().getBooleanExtra("personalized", false);
        AdRequest.Builder builder = new AdRequest.Builder();
        // The "npa" network extra of "1" asks AdMob for non-personalized ads.
        if (!personalizedAds) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // The ad unit id comes from resources, and loading uses the application context.
        RewardedAd.load(
            getApplicationContext(),
            getString(R.string.admob_rewarded_ad_id),
            builder.build(),
            new RewardedAdLoadCallback(){
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    RewardedAdsActivity.this.rewardedAd = rewardedAd;
                    analytics.logAdLoaded();
                    // Shows only while started and not closed. Otherwise it records
                    // showWhenStarted, and onStart shows it.
                    if(!closed && !stopped) {
                        showAd();
                    }
                    else {
                        showWhenStarted = true;
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // No retry is made; a failed load simply ends the screen.
                    analytics.logAdLoadFailed();
                    close();
                }
            }
        );
    }

    private void showAd() {
        // No-op until an ad has loaded.
        if(rewardedAd == null)
            return;
        rewardedAd.show(this, new RewardListener(this));
    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result, so no reward is reported.
        close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // creation code runs.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarded_ads);
        analytics.logScreenOpened();
        getPresenter().onViewCreated();
    }

    @Override
    public void onError(Throwable throwable) {
        close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears stopped, and shows a deferred ad only once before resetting the flag.
        stopped = false;
        if(showWhenStarted) {
            showWhenStarted = false;
            showAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While stopped, a newly loaded ad is deferred instead of shown.
        stopped = true;
    }
}
