/*
 * Binds LocationChangeActivity's views with ButterKnife. bindViews looks up each required view by
 * id in the source and assigns four of them to activity fields. It also attaches debouncing click
 * listeners to five buttons, each calling the matching onClick method on the activity. The
 * returned InnerUnbinder keeps the button views so that unbind() can clear their listeners and
 * null the activity's fields, and it can be used only once.
 */
package com.bratelor.android.location.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class LocationChangeActivity$$ViewBinder<T extends LocationChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding goes entirely through bindViews, which returns the unbinder the caller must keep in
    // order to release the views.
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the description text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.activity_location_change_tooltip_container, "field 'tooltipContainer'");
    target.tooltipContainer = view;
    view = finder.findRequiredView(source, R.id.activity_location_change_tooltip, "field 'tooltip'");
    target.tooltip = view;
    view = finder.findRequiredView(source, R.id.activity_location_change_bottom_container, "field 'bottomContainer'");
    target.bottomContainer = view;
    view = finder.findRequiredView(source, R.id.activity_location_change_help_container, "field 'locationChangeHelpContainer'");
    target.locationChangeHelpContainer = view;
    view = finder.findRequiredView(source, R.id.location_settings_center_button, "method 'onClickCenter'");
    // Button views have no activity fields, so the unbinder holds them to remove their listeners
    // later.
    innerUnbinder.centerButton = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a quick double tap calls onClickCenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_location_change_tooltip_close_button, "method 'onClickCloseTooltip'");
    innerUnbinder.closeTooltipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTooltip();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_location_change_cancel_button, "method 'onClickCancelChanges'");
    innerUnbinder.cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelChanges();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_location_change_save_button, "method 'onClickSaveChanges'");
    innerUnbinder.saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveChanges();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_location_change_show_tip_button, "method 'onClickShowTip'");
    innerUnbinder.showTipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowTip();
      }
    });
    return innerUnbinder;
  }

  protected static final class InnerUnbinder<T extends LocationChangeActivity> implements Unbinder {
    /**
     * Set to null by unbind(); a null target marks the bindings as already cleared.
     */
    private T target;

    View centerButton;
    View closeTooltipButton;
    View cancelButton;
    View saveButton;
    View showTipButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tooltipContainer = null;
      target.tooltip = null;
      target.bottomContainer = null;
      target.locationChangeHelpContainer = null;

      // The anonymous listeners capture the activity, so removing them drops the buttons'
      // references to it.
      centerButton.setOnClickListener(null);
      closeTooltipButton.setOnClickListener(null);
      cancelButton.setOnClickListener(null);
      saveButton.setOnClickListener(null);
      showTipButton.setOnClickListener(null);

      // Cleared last, so a failure earlier in this method leaves the target set.
      target = null;
    }
  }
}
