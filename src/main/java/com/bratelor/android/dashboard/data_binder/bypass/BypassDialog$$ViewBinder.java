/*
 * Wires a BypassDialog's views and click handlers from a source view using Butter Knife's Finder,
 * and returns an unbinder that undoes that wiring. bind looks up three required views by id and
 * stores two of them in the dialog's fields. It attaches debounced click listeners that call the
 * dialog's bypass-all and cancel handlers, and records both clicked views in the unbinder so their
 * listeners can be removed later.
 */
package com.bratelor.android.dashboard.data_binder.bypass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BypassDialog$$ViewBinder<T extends BypassDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One view serves as both the bypassButton field and the bypass-all click target, so it is
    // looked up once and used for both.
    view = finder.findRequiredView(source, 2131886574, "field 'bypassButton' and method 'onBypassAllButtonClick'");
    target.bypassButton = finder.castView(view, 2131886574, "field 'bypassButton'");
    unbinder.bypassButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onBypassAllButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886559, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131886559, "field 'recyclerView'");
    // The cancel view gets a click listener but no field, so only the unbinder keeps a reference
    // to it for clearing that listener.
    view = finder.findRequiredView(source, 2131886573, "method 'onCancelButtonClick'");
    unbinder.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onCancelButtonClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BypassDialog> implements Unbinder {
    private T target;

    View bypassButtonView;

    View cancelButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Target is nulled after the first call, so a second unbind throws instead of clearing views
     * twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(final T target) {
      bypassButtonView.setOnClickListener(null);
      target.bypassButton = null;
      target.recyclerView = null;

      cancelButtonView.setOnClickListener(null);
    }
  }
}
