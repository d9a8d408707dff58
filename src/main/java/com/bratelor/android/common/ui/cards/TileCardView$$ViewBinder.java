/*
 * Binds TileCardView's matrix field to the child with id matrix, cast to MatrixView, and returns
 * an unbinder that clears it; a missing child fails at bind time.
 */
package com.bratelor.android.common.ui.cards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.MatrixView;

public final class TileCardView$$ViewBinder<T extends TileCardView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    target.matrix = finder.castView(finder.findRequiredView(source, R.id.matrix, "field 'matrix'"), R.id.matrix, "field 'matrix'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends TileCardView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.matrix = null;
      target = null;
    }
  }
}
