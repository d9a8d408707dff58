/*
 * Keeps a device card and its three clickable child views so their listeners and view fields can
 * be released once. A second unbind() throws because the target is dropped after the first.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;

public class DeviceCardView$$ViewBinder$InnerUnbinder<T extends DeviceCardView> implements Unbinder {
  private T target;

  View menuDotsView;

  View joinDeviceView;

  View learnMoreView;

  protected DeviceCardView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.leftImage = null;
    target.cardTitle = null;
    target.cardDescription = null;

    menuDotsView.setOnClickListener(null);
    target.menuDots = null;

    // The join and learn-more buttons have no fields on the card, so only their listeners are
    // cleared.
    joinDeviceView.setOnClickListener(null);

    learnMoreView.setOnClickListener(null);
  }
}
