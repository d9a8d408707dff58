/*
 * Matrix adapter for group tiles, built with a fixed tile list and the GROUP member source. Both
 * the view factory and the list must be non-null or construction fails.
 */
package com.bratelor.android.things;

import com.google.common.base.Preconditions;
import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import java.util.List;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

final class GroupDetailsMatrixAdapter extends MatrixTileAdapter {
  public GroupDetailsMatrixAdapter(TileViewFactory tileViewFactory, List<Tile> tiles) {
    super(Preconditions.checkNotNull(tileViewFactory), Preconditions.checkNotNull(tiles), MemberSource.GROUP );
  }
}
