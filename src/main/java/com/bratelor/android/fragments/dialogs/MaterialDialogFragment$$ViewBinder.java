/*
 * Wires the material dialog's title, message and two buttons to fragment fields, and routes each
 * button's clicks to the fragment's handler. bindViews() creates the unbinder first so it can keep
 * the raw button views, then looks up and casts each view by id. Later the unbinder clears the
 * fields and removes both click listeners, and it can do so only once.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MaterialDialogFragment$$ViewBinder<T extends com.bratelor.android.fragments.dialogs.MaterialDialogFragment> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object source, Object unbinderTarget) {
    return bindViews(finder, (T) source, unbinderTarget);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.titleView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, 2131886517, "field 'titleView'")
    , 2131886517, "field 'titleView'");

    target.messageView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, 2131886518, "field 'messageView'")
    , 2131886518, "field 'messageView'");

    // The lookup text names both the field and the click method, because a missing view breaks
    // both bindings.
    View view = (View) finder.findRequiredView(source, 2131886519, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = (Button) finder.castView(view, 2131886519, "field 'positiveButton'");
    // The uncast view is kept in the unbinder so that clearFields() can detach this listener
    // later.
    unbinder.positiveButtonView = view;
    // Clicks pass through butterknife's debouncing listener, whose doClick() calls the fragment's
    // handler. The anonymous class captures target, so that parameter has to be final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View view) {
        target.onPositiveButtonClick();
      }
    });

    view = (View) finder.findRequiredView(source, 2131886520, "field 'negativeButton' and method 'onNegativeButtonClick'");
    target.negativeButton = (Button) finder.castView(view, 2131886520, "field 'negativeButton'");
    unbinder.negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View view) {
        target.onNegativeButtonClick();
      }
    });

    return unbinder;
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.fragments.dialogs.MaterialDialogFragment> implements Unbinder {
    private T target;

    View positiveButtonView;

    View negativeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleView = null;
      target.messageView = null;
      // Each listener is removed before its button field is nulled, so the button views no longer
      // hold callbacks that reach the fragment.
      positiveButtonView.setOnClickListener(null);
      target.positiveButton = null;
      negativeButtonView.setOnClickListener(null);
      target.negativeButton = null;
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
