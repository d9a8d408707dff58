/*
 * Connects LocationChangeActivity's layout to the activity with Butter Knife. bindViews looks up
 * each required view by resource id and assigns four of them to activity fields. It attaches
 * DebouncingOnClickListeners that call centerOnCurrentLocation, hideTooltip, cancelChanges,
 * saveChanges and showTooltip. Every view that gets a listener is also recorded in an
 * InnerUnbinder, which is returned so the activity can clear these bindings later. A missing
 * required id makes findRequiredView fail during binding, and the description string names the
 * field or method affected.
 */
package com.bratelor.android.gse_v2.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LocationChangeActivity$$ViewBinder<T extends LocationChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    LocationChangeActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // The third argument only describes the binding in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, com.bratelor.android.R.id.current_location_button, "field 'centeringButton' and method 'onClickCenter'");
    target.centeringButton = view;
    unbinder.centeringButtonView = view;
    // Butter Knife's DebouncingOnClickListener forwards to doClick and ignores extra clicks
    // delivered in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.centerOnCurrentLocation();
      }
    });
    target.tooltipContainer = finder.findRequiredView(source, com.bratelor.android.R.id.tooltip_container, "field 'tooltipContainer'");
    target.tooltip = finder.findRequiredView(source, com.bratelor.android.R.id.tooltip, "field 'tooltip'");
    target.bottomContainer = finder.findRequiredView(source, com.bratelor.android.R.id.controls_container, "field 'bottomContainer'");
    // This view and the three clickable views after it are kept only in the unbinder, not on the
    // activity, because only their click handlers matter.
    view = finder.findRequiredView(source, com.bratelor.android.R.id.location_change_tooltip_close, "method 'onClickCloseTooltip'");
    unbinder.closeTooltipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.hideTooltip();
      }
    });
    view = finder.findRequiredView(source, com.bratelor.android.R.id.location_change_cancel, "method 'onClickCancelChanges'");
    unbinder.cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.cancelChanges();
      }
    });
    view = finder.findRequiredView(source, com.bratelor.android.R.id.location_change_save, "method 'onClickSaveChanges'");
    unbinder.saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.saveChanges();
      }
    });
    view = finder.findRequiredView(source, com.bratelor.android.R.id.mini_tooltip, "method 'onClickShowTip'");
    unbinder.showTipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.showTooltip();
      }
    });

    // The caller keeps this unbinder and calls unbind() when the activity is destroyed.
    return unbinder;
  }

  /**
   * This is a separate method so that a subclass binder can supply its own unbinder type.
   */
  protected LocationChangeActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LocationChangeActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
