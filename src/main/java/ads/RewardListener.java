/*
 * Forwards the ad SDK's earned-reward callback to the screen that showed the ad, by passing the
 * stored activity and the reward to the static RewardedAdsActivity.handleReward.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ru.prideren.englishwords.rewardedads.RewardedAdsActivity;

/**
 * Hands the reward that the shown ad earned to its screen.
 */
public class RewardListener implements OnUserEarnedRewardListener {
    /**
     * Kept so the static handler knows which screen receives the reward.
     */
    private final RewardedAdsActivity activity;

    public RewardListener(RewardedAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdsActivity.handleReward(activity, rewardItem);
    }
}
