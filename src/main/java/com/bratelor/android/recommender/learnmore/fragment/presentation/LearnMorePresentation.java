/*
 * Callbacks a presenter drives on its view: showing errors, starting device joining for a hub,
 * opening the shop web page and closing.
 */
package com.bratelor.android.recommender.learnmore.fragment.presentation;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;

public interface LearnMorePresentation {

  void showError(String message, int stringId);

  void showRetrofitError(RetrofitError error, String errorMessage, int stringId);

  void showDeviceJoin(Hub hub);

  void close();

  void showShopWebPage();
}
