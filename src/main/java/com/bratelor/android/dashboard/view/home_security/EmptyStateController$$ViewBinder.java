/*
 * Wires three container views found by id in the source into the controller's fields, and nulls
 * them again on unbind. bind delegates to bindViews, which creates the unbinder before looking up
 * each view as required. The quoted field names label a lookup failure. releaseViews clears the
 * same three fields that bindViews sets.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EmptyStateController$$ViewBinder<T extends EmptyStateController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.containerWithDevices = finder.<View>findRequiredView(source, 2131887367, "field 'containerWithDevices'");
    target.containerWithoutDevicesDashboard = finder.<View>findRequiredView(source, 2131887375, "field 'containerWithoutDevicesDashboard'");
    target.containerWithoutDevicesSecurityManager = finder.<View>findRequiredView(source, 2131887376, "field 'containerWithoutDevicesSecurityManager'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmptyStateController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once; a second call throws because target was cleared.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.containerWithDevices = null;
      target.containerWithoutDevicesDashboard = null;
      target.containerWithoutDevicesSecurityManager = null;
    }
  }
}
