/*
 * Looks up fourteen required child views of a DeviceConnectFragment layout through a ButterKnife
 * Finder, casts the ones whose field type is narrower than View, and stores each in the matching
 * field of the target. bind fills all the fields in one pass and returns an InnerUnbinder that
 * holds the target until unbind sets the same fourteen fields back to null. The unbinder works
 * once: it clears its own target reference, so a second unbind call throws.
 */
package com.bratelor.android.device_connect.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceConnectFragment$$ViewBinder<T extends DeviceConnectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    ViewGroup view;
    // castView is used where the field has a specific view type, so a view of the wrong class is
    // reported under this field name.
    view = (ViewGroup) finder.castView(finder.findRequiredView(source, 2131886719, "field 'rootContainer'"), 2131886719, "field 'rootContainer'");
    target.rootContainer = view;
    View view2;
    view2 = (View) finder.findRequiredView(source, 2131886722, "field 'connectedDevicesView'");
    target.connectedDevicesView = finder.castView(view2, 2131886722, "field 'connectedDevicesView'");
    View view3;
    view3 = (View) finder.findRequiredView(source, 2131886720, "field 'contentContainer'");
    target.contentContainer = finder.castView(view3, 2131886720, "field 'contentContainer'");
    View view4;
    view4 = (View) finder.findRequiredView(source, 2131886476, "field 'deviceHealthBanner'");
    // deviceHealthBanner, deviceHealthDismissButton, overallSpinner, footerShadow and
    // footerContainer are plain View fields, so they are assigned without a castView step.
    target.deviceHealthBanner = view4;
    TextView textView = (TextView) finder.castView(finder.findRequiredView(source, 2131886478, "field 'deviceHealthText'"), 2131886478, "field 'deviceHealthText'");
    target.deviceHealthText = textView;
    View view5;
    view5 = (View) finder.findRequiredView(source, 2131886479, "field 'deviceHealthDismissButton'");
    target.deviceHealthDismissButton = view5;
    View view6;
    view6 = (View) finder.findRequiredView(source, 2131886723, "field 'missingExtendEmptyView'");
    target.missingExtendEmptyView = finder.castView(view6, 2131886723, "field 'missingExtendEmptyView'");
    View view7;
    view7 = (View) finder.findRequiredView(source, 2131886725, "field 'noHubView'");
    target.noHubView = finder.castView(view7, 2131886725, "field 'noHubView'");
    View view8;
    view8 = (View) finder.findRequiredView(source, 2131886724, "field 'offlineHubView'");
    target.offlineHubView = finder.castView(view8, 2131886724, "field 'offlineHubView'");
    View view9;
    view9 = (View) finder.findRequiredView(source, 2131886729, "field 'overallSpinner'");
    target.overallSpinner = view9;
    View view10;
    view10 = (View) finder.findRequiredView(source, 2131886726, "field 'footerShadow'");
    target.footerShadow = view10;
    View view11;
    view11 = (View) finder.findRequiredView(source, 2131886721, "field 'footerContainer'");
    target.footerContainer = view11;
    View view12;
    view12 = (View) finder.findRequiredView(source, 2131886727, "field 'adtFooter'");
    target.adtFooter = finder.castView(view12, 2131886727, "field 'adtFooter'");
    View view13;
    view13 = (View) finder.findRequiredView(source, 2131886728, "field 'standardFooter'");
    target.standardFooter = finder.castView(view13, 2131886728, "field 'standardFooter'");
    return unbinder;
  }

  /**
   * bind calls this before any lookup. A subclass can override it to return an unbinder that
   * releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceConnectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the used-once flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so after unbind the fragment keeps no reference to
     * these views.
     */
    protected void releaseViews(T target) {
      target.rootContainer = null;
      target.connectedDevicesView = null;
      target.contentContainer = null;
      target.deviceHealthBanner = null;
      target.deviceHealthText = null;
      target.deviceHealthDismissButton = null;
      target.missingExtendEmptyView = null;
      target.noHubView = null;
      target.offlineHubView = null;
      target.overallSpinner = null;
      target.footerShadow = null;
      target.footerContainer = null;
      target.adtFooter = null;
      target.standardFooter = null;
    }
  }
}
