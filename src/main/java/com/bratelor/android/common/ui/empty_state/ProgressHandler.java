/*
 * Lets callers such as DataAwareDelegate toggle a view's progress display without knowing its
 * concrete type.
 */
package com.bratelor.android.common.ui.empty_state;

public interface ProgressHandler {

  public void setProgressShown(boolean shown);

}
