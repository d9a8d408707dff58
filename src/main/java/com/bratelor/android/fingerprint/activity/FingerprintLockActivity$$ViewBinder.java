/*
 * Wires FingerprintLockActivity's four view fields from the layout and attaches click handlers to
 * the pin and logout buttons that call the activity's methods. bindViews records the two clickable
 * views in an InnerUnbinder, which later nulls the fields and removes the listeners. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.bratelor.android.fingerprint.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class FingerprintLockActivity$$ViewBinder<T extends FingerprintLockActivity> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The unchecked cast relies on the caller passing a FingerprintLockActivity, or a subclass of
    // it, as target.
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing from source, and the quoted string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.fingerprint, "field 'fingerPrintImage'");
    target.fingerPrintImage = finder.castView(view, R.id.fingerprint, "field 'fingerPrintImage'");
    view = finder.findRequiredView(source, R.id.help_text_view, "field 'helpTextView'");
    target.helpTextView = finder.castView(view, R.id.help_text_view, "field 'helpTextView'");
    view = finder.findRequiredView(source, R.id.pin_button, "field 'pinButton' and method 'onPinButtonClick'");
    target.pinButton = finder.castView(view, R.id.pin_button, "field 'pinButton'");
    // The raw view is kept so unbind can clear its listener even after the target's field has been
    // nulled.
    unbinder.pinButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps reaches
    // onPinButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPinButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'onLogoutButtonClick'");
    target.logoutButton = finder.castView(view, R.id.logout_button, "field 'logoutButton'");
    unbinder.logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutButtonClick();
      }
    });
    return unbinder;
  }

  /**
   * Being protected lets a subclass binder supply its own InnerUnbinder that tracks extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FingerprintLockActivity> implements Unbinder {
    View pinButtonView;
    View logoutButtonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(this.target);

      // A null target marks the bindings as cleared, which the check at the top of unbind relies
      // on.
      this.target = null;
    }

    protected void unbindViews(T target) {
      target.fingerPrintImage = null;
      target.helpTextView = null;
      pinButtonView.setOnClickListener(null);
      target.pinButton = null;
      logoutButtonView.setOnClickListener(null);
      target.logoutButton = null;
    }
  }
}
