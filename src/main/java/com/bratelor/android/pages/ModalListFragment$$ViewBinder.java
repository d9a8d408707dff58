/*
 * Connects the views of a ModalListFragment layout to its fields and wires one clicked view to
 * donePressed. bindViews finds each required view by resource id, casts and stores it, then
 * attaches a DebouncingOnClickListener that calls donePressed. It keeps that clicked view in the
 * returned InnerUnbinder. unbind nulls the four fields and removes the click listener, and throws
 * IllegalStateException if called twice.
 */
package com.bratelor.android.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ModalListFragment$$ViewBinder<T extends ModalListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887012, "field 'listView'");
    target.listView = finder.castView(view, 2131887012, "field 'listView'");
    view = finder.findRequiredView(source, 2131887013, "field 'noDevicesTextView'");
    target.noDevicesTextView = finder.castView(view, 2131887013, "field 'noDevicesTextView'");
    view = finder.findRequiredView(source, 2131887009, "field 'topLevelContainer'");
    target.topLevelContainer = finder.castView(view, 2131887009, "field 'topLevelContainer'");
    view = finder.findRequiredView(source, 2131887011, "field 'header'");
    target.header = finder.castView(view, 2131887011, "field 'header'");
    view = finder.findRequiredView(source, 2131886661, "method 'donePressed'");
    // Kept on the unbinder so releaseViews can detach the listener, which holds a reference to
    // target.
    unbinder.view = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call donePressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.donePressed();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ModalListFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.listView = null;
      target.noDevicesTextView = null;
      target.topLevelContainer = null;
      target.header = null;
      view.setOnClickListener(null);
    }
  }
}
