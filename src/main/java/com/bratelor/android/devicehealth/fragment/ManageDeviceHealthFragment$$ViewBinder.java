/*
 * Attaches the device-health fragment's views after inflation. Each view is looked up by resource
 * id; the switch and progress bar go straight into fragment fields. Three clickable views get
 * debounced listeners that forward to the fragment's handler methods. The returned InnerUnbinder
 * keeps those three views so unbind can clear the fragment fields and detach the listeners.
 */
package com.bratelor.android.devicehealth.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ManageDeviceHealthFragment$$ViewBinder<T extends ManageDeviceHealthFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The toggle is looked up and cast to SwitchCompat; the progress bar stays a plain View, so it
    // needs no cast.
    target.statusToggle = (SwitchCompat) finder.castView(finder.findRequiredView(source, 2131886961, "field 'statusToggle'"), 2131886961, "field 'statusToggle'");
    target.progressBar = finder.findRequiredView(source, 2131886777, "field 'progressBar'");
    // Clickable views are held by the unbinder, not the fragment, because the fragment has no
    // fields for them and unbind needs them to remove their listeners.
    unbinder.emailSupportLinkView = finder.findRequiredView(source, 2131886962, "method 'onEmailSupportLinkClick'");
    unbinder.emailSupportLinkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEmailSupportLinkClick();
      }
    });
    unbinder.learnMoreLinkView = finder.findRequiredView(source, 2131886959, "method 'onLearnMoreLinkClick'");
    unbinder.learnMoreLinkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLearnMoreLinkClick();
      }
    });
    unbinder.statusToggleWrapperView = finder.findRequiredView(source, 2131886960, "method 'onStatusToggleWrapperClick'");
    unbinder.statusToggleWrapperView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStatusToggleWrapperClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ManageDeviceHealthFragment> implements Unbinder {
    private T target;

    View emailSupportLinkView;

    View learnMoreLinkView;

    View statusToggleWrapperView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind call throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.statusToggle = null;
      target.progressBar = null;

      emailSupportLinkView.setOnClickListener(null);

      learnMoreLinkView.setOnClickListener(null);

      statusToggleWrapperView.setOnClickListener(null);
    }
  }
}
