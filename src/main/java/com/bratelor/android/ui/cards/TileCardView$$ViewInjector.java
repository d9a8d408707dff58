/*
 * ButterKnife injector that looks up the title, both matrix views and the scroll container by id
 * inside a TileCardView. It casts each view to its field type when injecting and sets all four
 * fields to null on reset.
 */
package com.bratelor.android.ui.cards;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.ui.matrix.MatrixView;

public class TileCardView$$ViewInjector<T extends TileCardView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails when injection runs
    // rather than later.
    view = finder.findRequiredView(source, R.id.card_title, "field 'title'");
    target.title = (CardTitleView) finder.castView(view, R.id.card_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.card_matrix, "field 'matrix'");
    target.matrix = (MatrixView) finder.castView(view, R.id.card_matrix, "field 'matrix'");
    view = finder.findRequiredView(source, R.id.card_matrix_scrollable, "field 'matrixScrollable'");
    target.matrixScrollable = (MatrixView) finder.castView(view, R.id.card_matrix_scrollable, "field 'matrixScrollable'");
    view = finder.findRequiredView(source, R.id.card_matrix_scrollview, "field 'scrollView'");
    // The scroll container is kept as a plain View, so no cast is needed; the card only toggles
    // its visibility.
    target.scrollView = view;
  }

  @Override public void reset(T target) {
    target.title = null;
    target.matrix = null;
    target.matrixScrollable = null;
    target.scrollView = null;
  }
}
