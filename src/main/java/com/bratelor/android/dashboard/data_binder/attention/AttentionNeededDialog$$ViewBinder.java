/*
 * Binds an AttentionNeededDialog to its inflated layout. bindViews looks up a required
 * RecyclerView by id and assigns it to the target's recyclerView field, then attaches a debounced
 * click listener that calls onOkClicked. The returned InnerUnbinder keeps the clicked view, so
 * unbind can null the field and remove the listener; a second unbind throws.
 */
package com.bratelor.android.dashboard.data_binder.attention;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class AttentionNeededDialog$$ViewBinder<T extends AttentionNeededDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Both lookups use findRequiredView, so a layout missing either view fails while binding instead
   * of leaving a null field or an unhandled button.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886559, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131886559, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131886571, "method 'onOkClicked'");
    // Kept on the unbinder because clearBindings needs this same view to remove its listener.
    unbinder.okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onOkClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttentionNeededDialog> implements Unbinder {
    private T target;

    View okButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.recyclerView = null;

      okButton.setOnClickListener(null);
    }
  }
}
