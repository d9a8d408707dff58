/*
 * Connects the icon, title and description views of DeviceWithCircularIcon to its fields and
 * clears them again. bind finds each required view in source by id, casts it to the field's type
 * and assigns it, then returns an InnerUnbinder holding the target. unbind nulls the three fields
 * and drops the target.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceWithCircularIcon$$ViewBinder<T extends DeviceWithCircularIcon> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887477, "field 'deviceIcon'");
    target.deviceIcon = finder.castView(view, 2131887477, "field 'deviceIcon'");
    view = finder.findRequiredView(source, 2131887478, "field 'deviceTitle'");
    target.deviceTitle = finder.castView(view, 2131887478, "field 'deviceTitle'");
    view = finder.findRequiredView(source, 2131887479, "field 'deviceDescription'");
    target.deviceDescription = finder.castView(view, 2131887479, "field 'deviceDescription'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends DeviceWithCircularIcon> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after release, so this check turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.deviceIcon = null;
      target.deviceTitle = null;
      target.deviceDescription = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
