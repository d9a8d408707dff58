/*
 * EmptyStateView variant in which every constructor then applies fixed description, icon, progress
 * title and title resources and shows the retry button.
 */
package com.bratelor.android.common.ui.empty_state;

import android.content.Context;
import android.util.AttributeSet;

public class ErrorStateView extends EmptyStateView {

  public ErrorStateView(Context context) {
    super(context);
    setDefaults();
  }

  public ErrorStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDefaults();
  }

  public ErrorStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setDefaults();
  }

  public ErrorStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setDefaults();
  }

  /**
   * Runs after the parent's init, so these values replace any given in XML attributes, including a
   * retry visibility of false.
   */
  private void setDefaults() {
    setDescription(2131297148);
    setIcon(2130837990);
    setProgressTitle(2131297147);
    setTitle(2131297149);
    setRetryVisible(true);
  }

}
