/*
 * Connects the four view fields of an ItemMultiSelectRecyclerViewAdapter.ViewHolder to views found
 * in a source, and later clears them. bind hands off to bindViews. bindViews looks up each
 * required view by its resource id, casts it to the field's type and stores it, then returns an
 * InnerUnbinder that holds the holder. Calling unbind on that object nulls the same four fields,
 * and a second call throws IllegalStateException.
 */
package com.bratelor.android.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ItemMultiSelectRecyclerViewAdapter$ViewHolder$$ViewBinder<T extends ItemMultiSelectRecyclerViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886487, "field 'checkBox'");
    target.checkBox = finder.castView(view, 2131886487, "field 'checkBox'");
    view = finder.findRequiredView(source, 2131886486, "field 'radioButton'");
    target.radioButton = finder.castView(view, 2131886486, "field 'radioButton'");
    view = finder.findRequiredView(source, 2131886484, "field 'itemName'");
    target.itemName = finder.castView(view, 2131886484, "field 'itemName'");
    view = finder.findRequiredView(source, 2131886481, "field 'stateBackground'");
    // stateBackground is declared as a plain View, so the found view is stored without a cast.
    target.stateBackground = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ItemMultiSelectRecyclerViewAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the "already unbound" flag: it is set to null after release, so any
      // repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.checkBox = null;
      target.radioButton = null;
      target.itemName = null;
      target.stateBackground = null;
    }
  }
}
