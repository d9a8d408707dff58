/*
 * Fills a SheetMenuDialogFragment's title text view and recycler view from a source view, then
 * returns an unbinder that clears those same two fields. bind has to run before either field is
 * read, and the unbinder can be used only once.
 */
package com.bratelor.android.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SheetMenuDialogFragment$$ViewBinder<T extends SheetMenuDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title is looked up with the same numeric id that the fragment's @BindView on titleView
    // uses. findRequiredView fails at once if the layout lacks that id.
    view = finder.findRequiredView(source, 2131886521, "field 'titleView'");
    target.titleView = finder.castView(view, 2131886521, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.rec_view, "field 'recView'");
    target.recView = finder.castView(view, R.id.rec_view, "field 'recView'");
    return unbinder;
  }

  /**
   * This method is overridable, so a subclass binder can supply its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SheetMenuDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() finds target already null and throws, leaving the fragment untouched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleView = null;
      target.recView = null;
    }
  }
}
