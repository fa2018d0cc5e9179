/*
 * Screen side of rewarded ads: load an ad, personalized or not, and show errors.
 */
package ads;

public interface RewardedAdsView {
    void loadAd(boolean personalized);

    void onError(Throwable throwable);
}
