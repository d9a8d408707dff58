/*
 * Binds the progress fragment's message TextView from a root view and returns an unbinder that
 * later clears it. bind() casts the source to the fragment type and passes it to bindViews().
 * bindViews() creates the unbinder first, then looks up the view by id and assigns it. A second
 * unbind() on the same unbinder fails.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FullscreenProgressDialogFragment$$ViewBinder<T extends com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object source, Object unbinderTarget) {
    return bindViews(finder, (T) source, unbinderTarget);
  }

  /**
   * The view is searched for in fragmentTarget, not in the fragment itself. The description string
   * names the field in any error raised for a missing or mistyped view.
   */
  public Unbinder bindViews(final Finder finder, final T fragment, Object fragmentTarget) {
    InnerUnbinder<T> unbinder = createUnbinder(fragment);

    fragment.message = (TextView) finder.castView(
        (View) finder.findRequiredView(fragmentTarget, 2131886798, "field 'message'")
    , 2131886798, "field 'message'");

    return unbinder;
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Once target is null the bindings count as cleared, so a second unbind() throws
     * IllegalStateException instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    protected void clearFields(T fragment) {
      fragment.message = null;
    }
  }

  /**
   * This method is protected so a subclass binder can return an InnerUnbinder subclass whose
   * clearFields() also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
