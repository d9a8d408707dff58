/*
 * Connects a HubActivationView.ViewState to the twelve views it switches on and off: the root, the
 * hub images and the status indicators and texts. bind looks each view up by id in source, casts
 * it to the field's type and assigns it, then returns an InnerUnbinder. unbind nulls every one of
 * those fields and forgets the target, so calling it twice throws IllegalStateException.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubActivationView$ViewState$$ViewBinder<T extends HubActivationView.ViewState> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A missing or wrongly typed view makes bind fail partway through, before any unbinder is
    // returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887580, "field 'root'");
    target.root = finder.castView(view, 2131887580, "field 'root'");
    view = finder.findRequiredView(source, 2131887583, "field 'hubAdtImage'");
    target.hubAdtImage = finder.castView(view, 2131887583, "field 'hubAdtImage'");
    view = finder.findRequiredView(source, 2131887584, "field 'adtSuccess'");
    // adtSuccess is declared as a plain View, so the found view is assigned without castView.
    target.adtSuccess = view;
    view = finder.findRequiredView(source, 2131887585, "field 'hubTvImage'");
    target.hubTvImage = finder.castView(view, 2131887585, "field 'hubTvImage'");
    view = finder.findRequiredView(source, 2131887588, "field 'hubV1Image'");
    target.hubV1Image = finder.castView(view, 2131887588, "field 'hubV1Image'");
    view = finder.findRequiredView(source, 2131887586, "field 'hubV2Image'");
    target.hubV2Image = finder.castView(view, 2131887586, "field 'hubV2Image'");
    view = finder.findRequiredView(source, 2131887591, "field 'offlineAlertIndicator'");
    target.offlineAlertIndicator = finder.castView(view, 2131887591, "field 'offlineAlertIndicator'");
    view = finder.findRequiredView(source, 2131887592, "field 'adtOfflineAlertIndicator'");
    target.adtOfflineAlertIndicator = finder.castView(view, 2131887592, "field 'adtOfflineAlertIndicator'");
    view = finder.findRequiredView(source, 2131887589, "field 'pleaseWaitText'");
    target.pleaseWaitText = finder.castView(view, 2131887589, "field 'pleaseWaitText'");
    view = finder.findRequiredView(source, 2131887590, "field 'adtPleaseWaitText'");
    target.adtPleaseWaitText = finder.castView(view, 2131887590, "field 'adtPleaseWaitText'");
    // This is the same id that HubActivationView's own binder puts the click listener on. The
    // state therefore controls the visibility of the same callout view that handles taps.
    view = finder.findRequiredView(source, 2131887587, "field 'callout'");
    target.callout = finder.castView(view, 2131887587, "field 'callout'");
    view = finder.findRequiredView(source, 2131887582, "field 'successText'");
    target.successText = finder.castView(view, 2131887582, "field 'successText'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends HubActivationView.ViewState> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.root = null;
      target.hubAdtImage = null;
      target.adtSuccess = null;
      target.hubTvImage = null;
      target.hubV1Image = null;
      target.hubV2Image = null;
      target.offlineAlertIndicator = null;
      target.adtOfflineAlertIndicator = null;
      target.pleaseWaitText = null;
      target.adtPleaseWaitText = null;
      target.callout = null;
      target.successText = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
