package ru.prideren.englishwords.di;

import javax.inject.Singleton;

import dagger.Component;
import ru.prideren.englishwords.review.ReviewWordsActivity;
import ru.prideren.englishwords.rewardedads.RewardedAdsActivity;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(ReviewWordsActivity activity);

    void inject(RewardedAdsActivity activity);
}
