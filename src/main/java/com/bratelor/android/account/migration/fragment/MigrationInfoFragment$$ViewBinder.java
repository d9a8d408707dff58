/*
 * Wires the three buttons of the migration info screen to the fragment's click handlers, and
 * returns an Unbinder that later detaches them. bind looks up each view by id in the source,
 * stores it in the InnerUnbinder and installs a debouncing listener that forwards to target.
 * unbind may run only once, and it removes those listeners. createUnbinder is the hook a subclass
 * can override to supply its own InnerUnbinder.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MigrationInfoFragment$$ViewBinder<T extends MigrationInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names 'method
    // onContinueClick', so a renamed or removed id fails at bind time rather than leaving a dead
    // button.
    view = finder.findRequiredView(source, R.id.continue_button, "method 'onContinueClick'");
    // The fragment has no field for this view, so the unbinder keeps it; onUnbind needs it to
    // remove the listener.
    unbinder.continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = finder.findRequiredView(source, R.id.samsung_policy_button, "method 'onPolicyClick'");
    unbinder.policyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.terms_link_button, "method 'onTermsLinkClick'");
    unbinder.termsLinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsLinkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MigrationInfoFragment> implements Unbinder {
    private T target;

    View continueButton;

    View policyButton;

    View termsLinkButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      onUnbind(target);
      target = null;
    }

    /**
     * Called when {@link #unbind()} is called. Removes the click listeners.
     */
    protected void onUnbind(T target) {
      continueButton.setOnClickListener(null);
      policyButton.setOnClickListener(null);
      termsLinkButton.setOnClickListener(null);
    }
  }
}
