/*
 * Looks up the three child views GroupTileView uses, stores them in its fields, and clears them
 * again on unbind.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GroupTileView$$ViewBinder<T extends com.bratelor.android.common.ui.tiles.GroupTileView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a missing child stops binding at once.
    view = finder.findRequiredView(source, R.id.group_tile_name, "field 'name'");
    target.name = finder.castView(view, R.id.group_tile_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.group_tile_photo, "field 'groupImage'");
    target.groupImage = finder.castView(view, R.id.group_tile_photo, "field 'groupImage'");
    view = finder.findRequiredView(source, R.id.group_tile_has_details_icon, "field 'groupDetails'");
    // Kept as a plain View, so the details icon needs no cast.
    target.groupDetails = view;
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.groupImage = null;
    target.groupDetails = null;
  }
}
