/*
 * Binds the four child views of a ConnectedDeviceCardView with ButterKnife and returns an Unbinder
 * that clears them. bindViews first creates the unbinder, then looks up each id in the source.
 * findRequiredView fails if a view is missing, and castView converts the found view to the field's
 * type. unbind nulls the same four fields and then drops its target, so a second unbind throws
 * IllegalStateException.
 */
package com.bratelor.android.device_connect.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConnectedDeviceCardView$$ViewBinder<T extends ConnectedDeviceCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, final Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);

    // The quoted string names the field in the error message raised when the lookup fails.
    target.deviceImage = finder.castView(finder.findRequiredView(source, R.id.connected_device_image, "field 'deviceImage'"), R.id.connected_device_image, "field 'deviceImage'");
    target.deviceName = finder.castView(finder.findRequiredView(source, R.id.connected_device_name, "field 'deviceName'"), R.id.connected_device_name, "field 'deviceName'");
    target.deviceRename = finder.castView(finder.findRequiredView(source, R.id.connected_device_rename, "field 'deviceRename'"), R.id.connected_device_rename, "field 'deviceRename'");
    target.deviceInstallInfo = finder.castView(finder.findRequiredView(source, R.id.connected_device_info_bubble, "field 'deviceInstallInfo'"), R.id.connected_device_info_bubble, "field 'deviceInstallInfo'");

    return innerUnbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConnectedDeviceCardView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bindViews sets; a field added there but not here would
     * stay referenced after unbind.
     */
    protected void clearViews(T target) {
      target.deviceImage = null;
      target.deviceName = null;
      target.deviceRename = null;
      target.deviceInstallInfo = null;
    }
  }
}
