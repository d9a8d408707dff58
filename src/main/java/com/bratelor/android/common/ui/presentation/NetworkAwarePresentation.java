/*
 * Lets a presenter ask about connectivity and busy state, and show or hide the network banner and
 * error views.
 */
package com.bratelor.android.common.ui.presentation;

public interface NetworkAwarePresentation {
  boolean isNetworkConnected();

  boolean isNetworkBusy();

  void setNetworkBannerVisible(boolean visible);

  void setNetworkErrorVisible(boolean visible);
}
