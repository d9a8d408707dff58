/*
 * Connects the four container fields of an AdtHomeSecurityView to views found by id and returns an
 * Unbinder that clears them. bind forwards to bindViews, which creates the unbinder before any
 * lookup; each findRequiredView fails if its id is absent, and castView adapts the result to the
 * field's type. Two names differ from their ids: buttonViewGroup uses adt_button_container and
 * panelViewGroup uses panel_view_container.
 */
package com.bratelor.android.dashboard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AdtHomeSecurityView$$ViewBinder<T extends AdtHomeSecurityView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.statusBannerWrapper = finder.castView(finder.findRequiredView(source, R.id.status_banner_wrapper, "field 'statusBannerWrapper'"), R.id.status_banner_wrapper, "field 'statusBannerWrapper'");
    target.badgeContainer = finder.castView(finder.findRequiredView(source, R.id.badge_container, "field 'badgeContainer'"), R.id.badge_container, "field 'badgeContainer'");
    target.buttonViewGroup = finder.castView(finder.findRequiredView(source, R.id.adt_button_container, "field 'buttonViewGroup'"), R.id.adt_button_container, "field 'buttonViewGroup'");
    target.panelViewGroup = finder.castView(finder.findRequiredView(source, R.id.panel_view_container, "field 'panelViewGroup'"), R.id.panel_view_container, "field 'panelViewGroup'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind runs; unbind nulls all four fields, then the stored target,
   * so a later unbind throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends AdtHomeSecurityView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.statusBannerWrapper = null;
      target.badgeContainer = null;
      target.buttonViewGroup = null;
      target.panelViewGroup = null;
    }
  }
}
