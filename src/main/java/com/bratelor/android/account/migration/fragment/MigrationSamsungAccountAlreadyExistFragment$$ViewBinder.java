/*
 * Binds the username text view into the fragment's field and wires the continue button to the
 * fragment's onContinueClick, returning an Unbinder that undoes both. The InnerUnbinder keeps the
 * button view because the fragment has no field for it. On unbind it also sets the fragment's text
 * view field to null, so the fragment keeps no reference to the old view.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MigrationSamsungAccountAlreadyExistFragment$$ViewBinder<T extends MigrationSamsungAccountAlreadyExistFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // castView converts the found view to the field's TextView type, and findRequiredView throws
    // if the id is missing. A layout without this view, or with a view of another type, therefore
    // fails at bind time.
    target.usernameTextView = finder.castView(finder.findRequiredView(source, R.id.username_text_view, "field 'usernameTextView'"), R.id.username_text_view, "field 'usernameTextView'");
    view = finder.findRequiredView(source, R.id.samsung_account_continue_button, "method 'onContinueClick'");
    // The unbinder stores this view so that onUnbind can remove the listener later.
    unbinder.continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MigrationSamsungAccountAlreadyExistFragment> implements Unbinder {
    private T target;

    View continueButton;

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
     * Called when {@link #unbind()} is called. Clears the bound field and removes the click listener.
     */
    protected void onUnbind(T target) {
      // After this, any call on the fragment that touches usernameTextView, such as showMessage,
      // hits a null field.
      target.usernameTextView = null;

      continueButton.setOnClickListener(null);
    }
  }
}
