/*
 * Sets a container's bottom margin from the security button list: an empty list gives the full
 * tile margin dimension, any buttons give the home security bottom margin.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemButtonState;

import java.util.List;

public class ViewMarginController {

  private final ViewGroup container;

  public ViewMarginController(ViewGroup container) {
    this.container = container;
  }

  public void updateBottomMargin(List<SecuritySystemButtonState> buttonStates) {
    int marginId = buttonStates.isEmpty() ? R.dimen.tile_margin_full : R.dimen.home_security_bottom_margin;
    // The container's layout params must be MarginLayoutParams, and requestLayout makes the
    // changed margin take effect.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
    layoutParams.bottomMargin = container.getResources().getDimensionPixelSize(marginId);
    container.requestLayout();
  }
}
