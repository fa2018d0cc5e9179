/*
 * A header that morphs between a collapsed bar and an expanded header as a collapsing app bar
 * reports its offset. onOffsetChanged turns the offset into a fraction, 0 when collapsed at the
 * minimum height and 1 when expanded to the measured height. From that fraction it blends the
 * background color, moves and scales both titles toward the back button, and cross-fades the
 * collapsed title, the full title, the subtitle, the right gradient and the optional extra views.
 * The setters fill in text, buttons and extra views, and the next offset change picks them up.
 */
package ru.prideren.englishwords.onboarding;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.prideren.englishwords.onboarding.collapsing.CollapsingAppBarLayout;
import ru.prideren.englishwords.widget.CommonButton;
import ru.prideren.words_de_ru.R;

import utils.DimensUtils;

public class OnboardingHeaderView extends ConstraintLayout implements CollapsingAppBarLayout.OffsetListener {
    private static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Scale of both titles when fully collapsed, about 0.708, rising linearly to 1 when expanded.
     */
    private final float collapsedScale = 17f / 24f;
    private final int backgroundColor;
    private final int foregroundColor;
    private final TextView title;
    private final TextView subtitle;
    private final TextView collapsedTitle;
    private final View backButton;
    private final CommonButton rightButton;
    private final View rightGradient;
    private final int backButtonSpacing = DimensUtils.dpToPx(0);
    private final int titleStartMargin = DimensUtils.dpToPx(16);
    /**
     * Upward shift of the subtitle at full collapse, shrinking to nothing as the header expands.
     */
    private final float subtitleOffset = -DimensUtils.dpToPx(130);
    private View firstExtraView;
    private View secondExtraView;

    public OnboardingHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_onboarding_header, this);
        setPadding(0, 0, 0, DimensUtils.dpToPx(8));
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        collapsedTitle = findViewById(R.id.title_collapsed);
        backButton = findViewById(R.id.back_button);
        rightGradient = findViewById(R.id.right_gradient);
        rightButton = findViewById(R.id.right_button);

        backgroundColor = getResources().getColor(R.color.screenBackground);
        foregroundColor = getResources().getColor(R.color.screenForeground);

        // Pivots at the top-left corner make scaling shrink toward the same corner the
        // translations are measured from.
        title.setPivotX(0);
        title.setPivotY(0);
        collapsedTitle.setPivotY(0);
        collapsedTitle.setPivotX(0);
    }

    private int interpolateColor(int color1, int color2, float fraction) {
        return (int) argbEvaluator.evaluate(fraction, color1, color2);
    }

    @Override
    public void onOffsetChanged(int offset) {
        // With the back button visible, the title moves to just right of the button. Otherwise it
        // moves so its left edge sits titleStartMargin from the left: a title at left 48 px with a
        // 16 px margin shifts by -32 px.
        float backButtonOffsetX = backButton.getVisibility() == VISIBLE ? backButton.getRight() + (float) backButtonSpacing : -(float) title.getLeft() + (float) titleStartMargin;
        // Centers the scaled collapsed title within the back button's height, measured from the
        // title's top. For example, a 48 px button and a 24 px title scale to 17 px and give (48 -
        // 17) / 2 = 15.5 px, minus title.getTop().
        float backButtonOffsetY = (backButton.getHeight() - collapsedScale * collapsedTitle.getMeasuredHeight()) / 2f - title.getTop();
        // For example, with a minimum of 56, an expanded height of 200 and an offset of 128: 72 /
        // 144 = 0.5.
        float fraction = (float) (offset - getMinimumHeight()) / (float) (getExpandedHeight() - getMinimumHeight());

        // At fraction 0 the background is the foreground color, and at fraction 1 it is the screen
        // background.
        int color = interpolateColor(foregroundColor, backgroundColor, fraction);
        setBackgroundColor(color);

        if(firstExtraView != null)
            firstExtraView.setAlpha(1f - fraction);
        if(secondExtraView != null)
            secondExtraView.setBackgroundColor(color);

        title.setTranslationX(backButtonOffsetX * (1f - fraction));
        title.setTranslationY(backButtonOffsetY * (1f - fraction));
        // At fraction 0.5 the scale is 0.708 + 0.292 * 0.5, about 0.854.
        float scale = collapsedScale + (1f - collapsedScale) * fraction;
        title.setScaleX(scale);
        title.setScaleY(scale);

        collapsedTitle.setTranslationX(backButtonOffsetX * (1f - fraction));
        collapsedTitle.setTranslationY(backButtonOffsetY * (1f - fraction));
        collapsedTitle.setScaleX(scale);
        collapsedTitle.setScaleY(scale);

        subtitle.setTranslationX(backButtonOffsetX * (1f - fraction));
        subtitle.setTranslationY(subtitleOffset * (1f - fraction));

        // The collapsed title fades from fully shown at 0.1 to hidden at 0.7. At 0.4 its alpha is
        // 0.3 / 0.6 = 0.5.
        if(fraction >= 0.7f)
            collapsedTitle.setAlpha(0f);
        else if(fraction <= 0.1f)
            collapsedTitle.setAlpha(1f);
        else {
            collapsedTitle.setAlpha(((0.7f - 0.1f) - (fraction - 0.1f)) / (0.7f - 0.1f));
        }

        // The full title fades in over 0 to 0.7, crossing the collapsed title's fade-out. At 0.35
        // its alpha is 0.5.
        if(fraction >= 0.7f)
            title.setAlpha(1f);
        else if(fraction <= 0f)
            title.setAlpha(0f);
        else
            title.setAlpha(fraction / 0.7f);

        // The subtitle appears only in the last 30% of expansion. At 0.85 its alpha is 0.15 / 0.3
        // = 0.5.
        float subtitleAlpha;
        if(fraction >= 1f)
            subtitleAlpha = 1f;
        else if(fraction <= 0.7f)
            subtitleAlpha = 0f;
        else {
            subtitleAlpha = (fraction - 0.7f) / 0.3f;
        }
        subtitle.setAlpha(subtitleAlpha);

        rightGradient.setAlpha((1f - fraction));
    }

    /**
     * Either view may be null. The first fades out as the header expands, and the second gets the
     * same blended background color as the header.
     */
    public void setExtraViews(View firstExtraView, View secondExtraView) {
        this.firstExtraView = firstExtraView;
        this.secondExtraView = secondExtraView;
    }

    public void setRightButtonText(@StringRes int textId, OnClickListener clickListener) {
        setRightButton(getResources().getString(textId), clickListener);
    }

    public void setRightButton(String text, OnClickListener clickListener) {
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(text);
        rightButton.setOnClickListener(clickListener);
    }

    /**
     * The measured height counts as fully expanded, so fractions are meaningful only after a
     * measure pass.
     */
    @Override
    public int getExpandedHeight() {
        return getMeasuredHeight();
    }

    public void setBackButtonClickListener(OnClickListener clickListener) {
        backButton.setOnClickListener(clickListener);
    }

    /**
     * INVISIBLE keeps the button's space in the layout. onOffsetChanged then aligns the collapsed
     * title to the margin instead of the button.
     */
    public void setBackButtonVisible(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setSubtitle(@StringRes int resId) {
        subtitle.setText(resId);
        subtitle.setVisibility(VISIBLE);
    }

    /**
     * Both titles get the same text, because they cross-fade into one another.
     */
    public void setTitle(@StringRes int resId) {
        title.setText(resId);
        collapsedTitle.setText(resId);
    }
}
