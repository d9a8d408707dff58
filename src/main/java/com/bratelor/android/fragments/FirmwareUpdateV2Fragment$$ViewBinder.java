/*
 * Binds the fragment's views from its layout and sends the two buttons' clicks to rebootHubClick
 * and remindMeLaterClick. The returned unbinder holds its own references to both buttons, so
 * unbind can detach their click listeners and null every bound field on the fragment; it can be
 * used only once.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FirmwareUpdateV2Fragment$$ViewBinder<T extends FirmwareUpdateV2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target); 
    View view;
    // Each lookup is required, so a layout lacking any of these views fails at bind time instead
    // of leaving a null field.
    view = finder.findRequiredView(source, 2131886778, "field 'statusMessage'");
    target.statusMessage = finder.castView(view, 2131886778, "field 'statusMessage'");
    view = finder.findRequiredView(source, 2131886780, "field 'rebootButton' and method 'rebootHubClick'");
    // Kept on the unbinder because clearFields still needs this view after the fragment's own
    // field has been nulled.
    unbinder.rebootButton = view;
    target.rebootButton = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.rebootHubClick();
      }
    });
    view = finder.findRequiredView(source, 2131886781, "field 'remindButton' and method 'remindMeLaterClick'");
    unbinder.remindButton = view;
    target.remindButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.remindMeLaterClick();
      }
    });
    target.progressBar = finder.findRequiredView(source, 2131886779, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FirmwareUpdateV2Fragment> implements Unbinder {
    private T target;

    View rebootButton;
    View remindButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.statusMessage = null;
      // Removing the listener drops the anonymous listener's reference to the fragment.
      this.rebootButton.setOnClickListener(null);
      target.rebootButton = null;
      this.remindButton.setOnClickListener(null);
      target.remindButton = null;
      target.progressBar = null;
    }
  }
}
