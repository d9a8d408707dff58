/*
 * Lets a view show a request error with a fallback message and an optional title, and switch its
 * error and empty states on or off.
 */
package com.bratelor.android.common.ui.presentation;

import fenrero.RetrofitError;

public interface ErrorAwarePresentation {
  void showError(RetrofitError error, String defaultMessage);

  void showErrorWithTitle(RetrofitError error, String defaultMessage, String emptyTitle);

  boolean isErrorShowing();

  void setErrorVisible(boolean visible);

  void setEmptyVisible(boolean visible);
}
