/*
 * Fills a SheetMenuViewHolder's title text view and image view from a row view by id, then returns
 * a single-use unbinder that sets them back to null. The holder binds itself in its constructor,
 * before the adapter reads image and title in onBindViewHolder.
 */
package com.bratelor.android.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SheetMenuDialogFragment$SheetMenuViewHolder$$ViewBinder<T extends SheetMenuDialogFragment.SheetMenuViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the row layout lacks the id, so a missing view shows up at bind
    // time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SheetMenuDialogFragment.SheetMenuViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so a subclass can clear more fields. It is called once, from
     * unbind(), before the reference to target is dropped.
     */
    protected void unbind(T target) {
      target.title = null;
      target.image = null;
    }
  }
}
