/*
 * Defines the view operations of the recommendation-selection screen, which
 * SelectRecommendationsFragment implements: reading, replacing and removing call-to-action cards,
 * showing messages, errors, loading and the empty state, and opening pairing, the shop, learn-more
 * or closing the screen.
 */
package com.bratelor.android.fragments.recommender;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public interface SelectRecommendationsPresentation {

  void showMessage(int message);

  List<CompositeCta> getCompositeCtas();

  void showError(RetrofitError error, String primaryMessage);

  void showErrorWithResource(RetrofitError error, String primaryMessage, int messageResourceId);

  String getStringResource(int resourceId);

  void closeScreen();

  void openPairing(Hub hub, CallToAction callToAction);

  void openShopWebView();

  /**
   * In the fragment, position is passed straight to the adapter's removeCard.
   */
  void removeCallToAction(int position);

  void showLearnMore(CallToAction callToAction);

  void setCallToActions(List<CompositeCta> ctas);

  void setLoading(boolean loading);

  void showEmptyState();
}
