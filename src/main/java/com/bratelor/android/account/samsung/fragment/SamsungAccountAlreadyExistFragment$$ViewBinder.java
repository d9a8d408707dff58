/*
 * Binds the username text view and continue button of a SamsungAccountAlreadyExistFragment and
 * returns an unbinder that undoes both. Each view is looked up as required, so a missing id fails
 * at bind time with the quoted field or method name. The button's click goes through a debouncing
 * listener to continueClicked. The unbinder keeps the button because the fragment has no field for
 * it.
 */
package com.bratelor.android.account.samsung.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SamsungAccountAlreadyExistFragment$$ViewBinder<T extends SamsungAccountAlreadyExistFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.usernameTextView = finder.castView(finder.findRequiredView(source, R.id.username_text_view, "field 'usernameTextView'"), R.id.username_text_view, "field 'usernameTextView'");
    unbinder.continueButton = (View) finder.findRequiredView(source, R.id.continue_button, "method 'continueClicked'");
    ((View) unbinder.continueButton).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.continueClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SamsungAccountAlreadyExistFragment> implements Unbinder {
    private T fragment;

    View continueButton;

    protected InnerUnbinder(T target) {
      this.fragment = target;
    }

    @Override 
    public final void unbind() {
      // A second unbind finds fragment already null and throws, so each bind can be undone once.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseFragment(fragment);
      fragment = null;
    }

    protected void releaseFragment(T target) {
      target.usernameTextView = null;

      // Removing the listener drops the anonymous listener's hold on the target fragment.
      continueButton.setOnClickListener(null);
    }
  }
}
