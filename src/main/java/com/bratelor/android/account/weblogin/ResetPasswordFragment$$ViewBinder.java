/*
 * Binds the reset-password fragment's views into its fields with butterknife and wires the two
 * reset buttons to its click handlers. bind hands the work to an InnerUnbinder, whose constructor
 * does every lookup and listener setup. The same object is returned to the caller, who later calls
 * unbind to clear the fields and detach the listeners.
 */
package com.bratelor.android.account.weblogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.FloatingErrorTextInputLayout;

public final class ResetPasswordFragment$$ViewBinder<T extends ResetPasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target,finder,source);
  }

  /**
   * Holds the target and the two clickable views, so that unbind can reach them after the target's
   * own button fields have been nulled.
   */
  protected static final class InnerUnbinder<T extends ResetPasswordFragment> implements Unbinder {
    private T target;

      /**
       * Kept apart from target.resetButtonSansKeyboard so that unbind has a direct reference for
       * removing the click listener.
       */
      View resetButtonSansKeyboardView;

      View resetButtonKeyboardView;

    /**
     * Each findRequiredView fails rather than returning null, so a layout without one of these
     * views stops binding at that point. The description string names the field in the resulting
     * message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

        target.container = (RelativeLayout) finder.castView(finder.findRequiredView(source, 2131887037, "field 'container'"), 2131887037, "field 'container'");
        target.resetButtonSansKeyboardContainer = (FrameLayout) finder.castView(finder.findRequiredView(source, 2131887046, "field 'resetButtonSansKeyboardContainer'"), 2131887046, "field 'resetButtonSansKeyboardContainer'");
        View view;
        // Looks up the view once and reuses it for the typed field, the stored reference and the
        // click listener.
        view = finder.findRequiredView(source, 2131887047, "field 'resetButtonSansKeyboard' and method 'resetPasswordSansKeyboard'");
        target.resetButtonSansKeyboard = (Button) finder.castView(view, 2131887047, "field 'resetButtonSansKeyboard'");
        resetButtonSansKeyboardView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // one tap runs resetPasswordSansKeyboard only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.resetPasswordSansKeyboard();
          }
        });
        view = finder.findRequiredView(source, 2131887038, "field 'resetButtonKeyboard' and method 'resetPasswordWithKeyboard'");
        target.resetButtonKeyboard = (Button) finder.castView(view, 2131887038, "field 'resetButtonKeyboard'");
        resetButtonKeyboardView = view;
        // Same pattern as the other button, but it routes to resetPasswordWithKeyboard. Both
        // handlers end in the same submit path.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.resetPasswordWithKeyboard();
          }
        });
        target.passwordEntry = (EditText) finder.castView(finder.findRequiredView(source, 2131887042, "field 'passwordEntry'"), 2131887042, "field 'passwordEntry'");
        target.passwordConfirmEntry = (EditText) finder.castView(finder.findRequiredView(source, 2131887043, "field 'passwordConfirmEntry'"), 2131887043, "field 'passwordConfirmEntry'");
        target.inputLayoutPassword = (FloatingErrorTextInputLayout) finder.castView(finder.findRequiredView(source, 2131887041, "field 'inputLayoutPassword'"), 2131887041, "field 'inputLayoutPassword'");
        target.inputLayoutConfirmPassword = (FloatingErrorTextInputLayout) finder.castView(finder.findRequiredView(source, 2131887045, "field 'inputLayoutConfirmPassword'"), 2131887045, "field 'inputLayoutConfirmPassword'");

    }


    /**
     * Single use only: target is nulled at the end, so a second call throws instead of silently
     * doing nothing.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;

      target.resetButtonSansKeyboardContainer = null;

      // The listener is detached from the stored view before the field is cleared, so the view can
      // no longer call back into the fragment.
      resetButtonSansKeyboardView.setOnClickListener(null);
      target.resetButtonSansKeyboard = null;

      resetButtonKeyboardView.setOnClickListener(null);
      target.resetButtonKeyboard = null;
      target.passwordEntry = null;

      target.passwordConfirmEntry = null;

      target.inputLayoutPassword = null;

      target.inputLayoutConfirmPassword = null;

      // Nulling target releases the fragment and marks these bindings as cleared for the check
      // above.
      target = null;
    }
  }
}
