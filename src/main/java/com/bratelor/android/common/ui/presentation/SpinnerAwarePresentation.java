/*
 * Lets a presenter show or hide a loading spinner.
 */
package com.bratelor.android.common.ui.presentation;

public interface SpinnerAwarePresentation {
  void setSpinnerVisible(boolean visible);
}
