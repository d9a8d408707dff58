/*
 * Calls the rating presenter makes on its view: show texts, open store or feedback, close.
 */
package com.bratelor.android.rating.fragment.presentation;

public interface AppRatingPresentation {

  void dismiss();

  void showContent(final int titleRes, final int messageRes, final int negativeRes,
                   final int positiveRes, final boolean showWithAnimation);

  void openStore();

  void openFeedback();

}
