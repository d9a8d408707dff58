/*
 * Butter Knife view binder for StateListTileItemView. inject finds the embedded tile and the text
 * view by id and assigns them to the item's fields; reset sets both back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

/**
 * Injects the views of {@link StateListTileItemView}.
 */
public class StateListTileItemView$$ViewInjector<T extends StateListTileItemView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.state_list_item_tile, "field 'tile'");
    target.tile = finder.castView(view, R.id.state_list_item_tile, "field 'tile'");
    view = finder.findRequiredView(source, R.id.state_list_item_text, "field 'text'");
    target.text = finder.castView(view, R.id.state_list_item_text, "field 'text'");
  }

  /**
   * Clears both references so the item no longer holds its child views.
   */
  @Override public void reset(T target) {
    target.tile = null;
    target.text = null;
  }
}
