/*
 * Fallback tile view that shows a tile's label, or its name when no label is set. Its fields are
 * bound in onFinishInflate, after the layout's children exist, so bindModel must only run on an
 * inflated view.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

import fenrero.models.tiles.Tile;

public final class UnknownTileView extends FrameLayout implements TileView {
  @BindView(R.id.tile_icon) ImageView icon;
  @BindView(R.id.tile_name) TextView tileName;

  public UnknownTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  @Override
  public void bindModel(TileViewModel model) {
    final Tile tile = model.tile;
    tileName.setText(tile.getLabel().or(tile.getName()));
  }
}
