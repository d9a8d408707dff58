/*
 * Binds IntrusionStateView's children with ButterKnife. bind finds four required child views by ID
 * in the source, casts three to their field types and assigns all four to the target. It returns
 * an unbinder that later nulls those same fields, and findRequiredView fails if the layout lacks
 * any of them.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class IntrusionStateView$$ViewBinder<T extends IntrusionStateView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, 2131887602, "field 'imageView'");
    target.imageView = finder.castView(view, 2131887602, "field 'imageView'");
    view = finder.findRequiredView(source, 2131887603, "field 'exclamationView'");
    // exclamationView is declared as a plain View, so it is assigned without a cast.
    target.exclamationView = view;
    view = finder.findRequiredView(source, 2131887604, "field 'progressView'");
    target.progressView = finder.castView(view, 2131887604, "field 'progressView'");
    view = finder.findRequiredView(source, 2131887605, "field 'textView'");
    target.textView = finder.castView(view, 2131887605, "field 'textView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.dashboard.view.IntrusionStateView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; a second call throws because the first cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind assigned, so the target must not use them after
     * unbinding.
     */
    protected void unbind(T target) {
      target.imageView = null;
      target.exclamationView = null;
      target.progressView = null;
      target.textView = null;
    }
  }
}
