/*
 * Binds the confirmation fragment's message TextView and wires the done button's click to
 * onDoneButtonClick. The fragment has no field for the button, so the unbinder keeps the reference
 * itself. That lets clearFields take the listener off again.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.support.design.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InviteeConfirmationScreenFragment$$ViewBinder<T extends InviteeConfirmationScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.messageView = (TextView) finder.castView(finder.findRequiredView(source, R.id.message, "field 'messageView'"), R.id.message, "field 'messageView'");
    // Kept on the unbinder rather than on target, since the fragment only needs the click and not
    // the view.
    unbinder.doneButton = (View) finder.findRequiredView(source, 2131886661, "method 'onDoneButtonClick'");
    // The debouncing listener filters repeated rapid taps so advanceToNext is not triggered twice
    // by one double tap.
    unbinder.doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDoneButtonClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InviteeConfirmationScreenFragment> implements Unbinder {
    View doneButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // One-shot guard: after a successful unbind target is null, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.messageView = null;
      // Removing the listener drops the anonymous listener, which captures target, so the button
      // no longer keeps the fragment reachable.
      doneButton.setOnClickListener(null);
    }
  }
}
