/*
 * Drives the rating prompt as a three-step state machine kept in mode, which is saved and restored
 * through its @State annotation. The first screen asks a question; either button moves to a
 * follow-up screen, and in a follow-up the buttons either finish the prompt or open the store or
 * feedback page. Every finishing path marks the prompt completed in AppRatingManager before acting
 * on the view. renderState maps the current mode to four string resources and hands them to the
 * view.
 */
package com.bratelor.android.rating.fragment.presenter;

import android.support.annotation.VisibleForTesting;

import com.bratelor.android.R;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;
import com.bratelor.android.rating.manager.AppRatingManager;

import icepick.State;

import javax.inject.Inject;

public class AppRatingPresenter extends BaseDialogFragmentPresenter<AppRatingPresentation> {

  private final AppRatingManager ratingManager;
  @State
  Mode mode = Mode.ENTRY;

  @Inject
  public AppRatingPresenter(final AppRatingPresentation presentation,
                            final AppRatingManager ratingManager) {
    super(presentation);
    this.ratingManager = ratingManager;
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    // Renders without animation, so a restored follow-up mode appears directly instead of
    // animating in from the entry screen.
    renderState(false);
  }

  public void onNegativeClick() {
    switch (mode) {
      case ENTRY:
        mode = Mode.FOLLOWUP_NEGATIVE;
        showWithAnimation();
        break;
      case FOLLOWUP_NEGATIVE:
      case FOLLOWUP_POSITIVE:
        // The negative button in either follow-up ends the prompt with no further screen.
        ratingManager.markPromptCompleted();
        getView().dismiss();
        break;
    }
  }

  public void onPositiveClick() {
    // Closing is the default; only the entry step clears it, since that step moves to a follow-up
    // instead.
    boolean shouldClose = true;
    switch (mode) {
      case ENTRY:
        shouldClose = false;
        mode = Mode.FOLLOWUP_POSITIVE;
        showWithAnimation();
        break;
      // Example: entry, positive, positive marks completion, opens the store, then reaches the
      // dismiss below.
      case FOLLOWUP_POSITIVE:
        ratingManager.markPromptCompleted();
        getView().openStore();
        break;
      case FOLLOWUP_NEGATIVE:
        ratingManager.markPromptCompleted();
        getView().openFeedback();
        break;
    }
    if (shouldClose) {
      getView().dismiss();
    }
  }

  private void showWithAnimation() {
    renderState(true);
  }

  @VisibleForTesting
  void renderState(boolean withAnimation) {
    final int title;
    final int message;
    final int negativeButton;
    final int positiveButton;
    switch (mode) {
      case ENTRY:
        title = R.string.app_rating_title;
        message = R.string.app_rating_message;
        negativeButton = R.string.app_rating_negative;
        positiveButton = R.string.app_rating_positive;
        break;
      case FOLLOWUP_POSITIVE:
        title = R.string.app_rating_followup_positive_title;
        message = R.string.app_rating_followup_positive_message;
        negativeButton = R.string.app_rating_followup_positive_negative;
        positiveButton = R.string.app_rating_followup_positive_positive;
        break;
      case FOLLOWUP_NEGATIVE:
        title = R.string.app_rating_followup_negative_title;
        message = R.string.app_rating_followup_negative_message;
        negativeButton = R.string.app_rating_followup_negative_negative;
        positiveButton = R.string.app_rating_followup_negative_positive;
        break;
      default:
        throw new IllegalStateException("Must handle all modes");
    }
    getView().showContent(title, message, negativeButton, positiveButton, withAnimation);
  }

  enum Mode {
    ENTRY,
    FOLLOWUP_NEGATIVE,
    FOLLOWUP_POSITIVE
  }

}
