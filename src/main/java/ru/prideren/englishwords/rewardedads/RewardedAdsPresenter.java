package ru.prideren.englishwords.rewardedads;

import javax.inject.Inject;

import ads.RewardedAdsView;
import presenter.BasePresenter;

public class RewardedAdsPresenter extends BasePresenter<RewardedAdsView> {
    @Inject
    public RewardedAdsPresenter() {
    }

    public void onViewCreated() {
        getView().loadAd(true);
    }

    /**
     * The screen hands the reward on as its result; nothing more is kept here.
     */
    public void onRewardGranted() {
    }
}
