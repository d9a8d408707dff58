/*
 * Looks up the child views of an OfflineDeviceDetailsView, stores them in its fields and wires two
 * click handlers, returning an Unbinder that undoes this. bindViews finds each required view by
 * resource ID, casts it to the field's type and assigns it on the target. The support link and
 * close button views are also kept in the InnerUnbinder so their listeners can be removed later.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.bratelor.android.devices.details.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OfflineDeviceDetailsView$$ViewBinder<T extends OfflineDeviceDetailsView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> bindings = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the view is missing from the
    // layout.
    view = finder.findRequiredView(source, 2131886468, "field 'iDeviceDetailsType'");
    target.iDeviceDetailsType = finder.castView(view, 2131886468, "field 'iDeviceDetailsType'");
    view = finder.findRequiredView(source, 2131886474, "field 'txtDeviceBatteryStatus'");
    target.txtDeviceBatteryStatus = finder.castView(view, 2131886474, "field 'txtDeviceBatteryStatus'");
    // One view is both the txtDeviceStatusSupport field and the click target for
    // onSupportLinkClick, so its description names both.
    view = finder.findRequiredView(source, 2131886475, "field 'txtDeviceStatusSupport' and method 'onSupportLinkClick'");
    target.txtDeviceStatusSupport = finder.castView(view, 2131886475, "field 'txtDeviceStatusSupport'");
    bindings.supportLinkView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886472, "field 'txtLastDeviceActivity'");
    target.txtLastDeviceActivity = finder.castView(view, 2131886472, "field 'txtLastDeviceActivity'");
    view = finder.findRequiredView(source, 2131886470, "field 'txtPrevDeviceStatus'");
    target.txtPrevDeviceStatus = finder.castView(view, 2131886470, "field 'txtPrevDeviceStatus'");
    view = finder.findRequiredView(source, 2131886473, "field 'deviceBatteryStatusContainer'");
    target.deviceBatteryStatusContainer = finder.castView(view, 2131886473, "field 'deviceBatteryStatusContainer'");
    view = finder.findRequiredView(source, 2131886469, "field 'devicePrevStatusContainer'");
    target.devicePrevStatusContainer = finder.castView(view, 2131886469, "field 'devicePrevStatusContainer'");
    // The close button is only a click target with no field on the target, so the unbinder's
    // reference is the only way to clear its listener.
    view = finder.findRequiredView(source, 2131886467, "method 'onCloseButtonClick'");
    bindings.closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseButtonClick();
      }
    });
    return bindings;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the two clickable views so unbind can null the fields and detach the
   * listeners.
   */
  protected static class InnerUnbinder<T extends OfflineDeviceDetailsView> implements Unbinder {
    private T target;

    View supportLinkView;

    View closeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after clearing, which is how a repeated unbind is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.iDeviceDetailsType = null;
      target.txtDeviceBatteryStatus = null;
      // Uses the view kept in the unbinder, because the target's field is nulled in this same
      // method.
      supportLinkView.setOnClickListener(null);
      target.txtDeviceStatusSupport = null;
      target.txtLastDeviceActivity = null;
      target.txtPrevDeviceStatus = null;
      target.deviceBatteryStatusContainer = null;
      target.devicePrevStatusContainer = null;
      closeButtonView.setOnClickListener(null);
    }
  }
}
