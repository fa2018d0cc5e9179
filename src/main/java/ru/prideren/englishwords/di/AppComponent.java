/*
 * Dagger component built in App from AppModule; its singleton scope makes the four classes it
 * injects share one DatabaseHolder.
 */
package ru.prideren.englishwords.di;

import javax.inject.Singleton;

import categories.CategoriesFragment;
import dagger.Component;
import ru.prideren.englishwords.addword.EditWordActivity;
import ru.prideren.englishwords.review.ReviewWordsActivity;
import ru.prideren.englishwords.rewardedads.RewardedAdsActivity;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(CategoriesFragment fragment);

    void inject(EditWordActivity activity);

    void inject(ReviewWordsActivity activity);

    void inject(RewardedAdsActivity activity);
}
