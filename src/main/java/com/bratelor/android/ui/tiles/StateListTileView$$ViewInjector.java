/*
 * Binds the view's RecyclerView field after inflation: inject looks up the required view with the
 * statelist recycler id and casts it, and reset clears the field again.
 */
package com.bratelor.android.ui.tiles;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class StateListTileView$$ViewInjector<T extends StateListTileView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.statelist_recycler_view, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.statelist_recycler_view, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.listView = null;
  }
}
