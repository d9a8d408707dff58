/*
 * Binds ManageFavoritesHeaderView's title with ButterKnife: bind finds the one required title
 * view, casts it to the field's type and assigns it, then returns an unbinder that nulls the
 * field.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ManageFavoritesHeaderView$$ViewBinder<T extends ManageFavoritesHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, 2131887626, "field 'titleView'");
    target.titleView = finder.castView(view, 2131887626, "field 'titleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.dashboard.view.ManageFavoritesHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleView = null;
    }
  }
}
