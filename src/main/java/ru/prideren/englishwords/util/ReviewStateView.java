/*
 * Keeps three views of an activity and, for each StateChange, makes exactly one of them visible
 * and removes the other two from the layout.
 */
package ru.prideren.englishwords.util;

import android.app.Activity;
import android.view.View;

/**
 * Shows one of the review screen's states: loading, its content, or nothing to review.
 */
public class ReviewStateView {
    public enum StateChange {
        LOADING,
        CONTENT,
        NOTHING_TO_REVIEW
    }

    private final View content;
    private final View progress;
    private final View nothingToReview;

    public ReviewStateView(Activity activity, int contentId, int progressId, int nothingToReviewId) {
        // The views are looked up once, here, so the activity's layout must already be set;
        // showState relies on all three being found.
        content = activity.findViewById(contentId);
        progress = activity.findViewById(progressId);
        nothingToReview = activity.findViewById(nothingToReviewId);
    }

    public void showState(StateChange state) {
        content.setVisibility(state == StateChange.CONTENT ? View.VISIBLE : View.GONE);
        progress.setVisibility(state == StateChange.LOADING ? View.VISIBLE : View.GONE);
        nothingToReview.setVisibility(state == StateChange.NOTHING_TO_REVIEW ? View.VISIBLE : View.GONE);
    }
}
