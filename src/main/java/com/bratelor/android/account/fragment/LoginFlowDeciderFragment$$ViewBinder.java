/*
 * Connects a LoginFlowDeciderFragment to its inflated layout. bind looks up seven required views
 * by resource id, stores each in a fragment field, and attaches click listeners to the two
 * continue buttons that forward to the fragment's two submit handlers. The returned InnerUnbinder
 * keeps those two clickable views so unbind can detach their listeners and null every bound field.
 * bind must run before any bound field is read, and unbind succeeds only once per bind.
 */
package com.bratelor.android.account.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LoginFlowDeciderFragment$$ViewBinder<T extends LoginFlowDeciderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is the overridable hook for supplying it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field in that failure message.
    view = finder.findRequiredView(source, 2131886941, "field 'inputLayoutEmail'");
    // castView converts the plain View to the field's declared type, reusing the same id and
    // description if the cast fails.
    target.inputLayoutEmail = finder.castView(view, 2131886941, "field 'inputLayoutEmail'");
    view = finder.findRequiredView(source, 2131886945, "field 'floatingContinueButton' and method 'onFloatingSaveButtonClick'");
    target.floatingContinueButton = view;
    // The view is also kept on the unbinder, because releaseViews clears its listener after the
    // fragment's own field is nulled.
    unbinder.floatingContinueButtonView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFloatingSaveButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886847, "field 'continueButton' and method 'onContinueButtonClick'");
    target.continueButton = view;
    unbinder.continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886944, "field 'continueButtonInactive'");
    target.continueButtonInactive = view;
    view = finder.findRequiredView(source, 2131886943, "field 'continueButtonWrapper'");
    target.continueButtonWrapper = view;
    view = finder.findRequiredView(source, 2131886942, "field 'emailText'");
    target.emailText = finder.castView(view, 2131886942, "field 'emailText'");
    view = finder.findRequiredView(source, 2131886937, "field 'fragmentContainer'");
    target.fragmentContainer = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.account.fragment.LoginFlowDeciderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);
      // Nulling target last means the unbinder no longer references the fragment once release has
      // finished.
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.inputLayoutEmail = null;
      // The anonymous click listeners capture target, so they are removed from the saved views to
      // stop those views keeping the fragment reachable.
      floatingContinueButtonView.setOnClickListener(null);
      target.floatingContinueButton = null;
      continueButtonView.setOnClickListener(null);
      target.continueButton = null;
      target.continueButtonInactive = null;
      target.continueButtonWrapper = null;
      target.emailText = null;
      target.fragmentContainer = null;
    }

    /**
     * Set only by bind; releaseViews assumes both are non-null.
     */
    View floatingContinueButtonView;

    View continueButtonView;
  }
}
