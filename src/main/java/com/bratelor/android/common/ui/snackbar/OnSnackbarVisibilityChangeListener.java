package com.bratelor.android.common.ui.snackbar;

/**
 * Listener for callbacks on when a snackbar is shown or dismissed.
 */
public interface OnSnackbarVisibilityChangeListener {
  /**
   * Called when the snackbar is dismissed.
   */
  void onSnackbarDismissed();

  /**
   * Called when the snackbar is shown.
   */
  void onSnackbarShown();
}
