/*
 * Matrix adapter that gives every tile view a details action, sizes each one cell, and remembers
 * views so a shake can reach them. Each view from the parent is cast to DetailsNavigator and
 * recorded by position; shake then casts each recorded view to Shakeable, so the view factory must
 * produce views implementing both.
 */
package com.bratelor.android.things;

import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.tiles.DetailsNavigator;
import com.bratelor.android.common.ui.tiles.Shakeable;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.functions.Action1;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

final class ThingsMatrixAdapter extends MatrixTileAdapter {
   /**
    * Keeps every view handed out, so shake() reaches all of them. A view created again for the
    * same position replaces the earlier one.
    */
   private final Map<Integer, View> tileViews = new LinkedHashMap<>();
   private final Action1<Tile> action;

   public ThingsMatrixAdapter(TileViewFactory tileViewFactory, Action1<Tile> action, MemberSource memberSource) {
      super(tileViewFactory, memberSource);
      this.action = action;
   }

   @Override
   public <V extends View & TileView> V getTileView(int position, ViewGroup parent) {
      V tileView = super.getTileView(position, parent);
      DetailsNavigator detailsNavigator = (DetailsNavigator) tileView;
      detailsNavigator.showDetailsNavigation(action);
      // A position keeps its first place in the iteration order when its view is replaced.
      tileViews.put(position, tileView);
      return tileView;
   }

   @Override
   protected <V extends View & TileView> void setTileViewSize(Tile tile, V tileView) {
      // Every tile gets a one-by-one cell, whatever width and height the tile reports.
      tileView.setLayoutParams(new MatrixView.LayoutParams(1, 1));
   }

   public void shake() {
      for (View view : tileViews.values()) {
         ((Shakeable) view).onShake();
      }
   }
}
