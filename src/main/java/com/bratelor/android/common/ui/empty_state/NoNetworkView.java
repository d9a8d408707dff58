/*
 * EmptyStateView variant in which every constructor then applies fixed description, icon, progress
 * title and title resources. Unlike ErrorStateView, it leaves retry visibility as the parent set
 * it.
 */
package com.bratelor.android.common.ui.empty_state;

import android.content.Context;
import android.util.AttributeSet;

public class NoNetworkView extends EmptyStateView {

  public NoNetworkView(Context context) {
    super(context);
    setDefaults();
  }

  public NoNetworkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDefaults();
  }

  public NoNetworkView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setDefaults();
  }

  public NoNetworkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setDefaults();
  }

  /**
   * Runs after the parent's init, so these resources replace any texts or icon given in XML
   * attributes.
   */
  private void setDefaults() {
    setDescription(2131297480);
    setIcon(2130837920);
    setProgressTitle(2131297481);
    setTitle(2131297482);
  }

}
