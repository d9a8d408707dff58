/*
 * Loads a location's favourite tiles from FenreRo and drops those that
 * DashboardUtils.isTileSupported rejects under the current FeatureToggle. Favourite updates pass
 * straight through to FenreRo. Each list that FenreRo emits is filtered on its own and re-emitted
 * as one list, keeping the order of the tiles that remain.
 */
package com.bratelor.android.dashboard.manager;

import com.bratelor.android.dashboard.util.DashboardUtils;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.tiles.Tile;

public class FavoritesManager {
   private final FenreRo fenreRo;
   private final FeatureToggle featureToggle;

   @Inject
   public FavoritesManager(FenreRo fenreRo, FeatureToggle featureToggle) {
      this.fenreRo = fenreRo;
      this.featureToggle = featureToggle;
   }

   /**
    * Each emitted list becomes a fresh Observable over its tiles, filtered and then collected with
    * toList, so an empty favourites list yields an empty list rather than no emission.
    */
   public Observable<List<Tile>> getFavorites(String locationId) {
      return fenreRo.getFavorites(locationId)
            .flatMap(new Func1<List<Tile>, Observable<? extends List<Tile>>>() {
               @Override
               public Observable<? extends List<Tile>> call(List<Tile> tiles) {
                  return filterSupported(tiles);
               }

               public Observable<List<Tile>> filterSupported(List<Tile> favorites) {
                  return Observable.from(favorites)
                        .filter(new Func1<Tile, Boolean>() {
                           @Override
                           public Boolean call(Tile tile) {
                              return isSupported(tile);
                           }

                           public Boolean isSupported(Tile tile) {
                              return DashboardUtils.isTileSupported(featureToggle, tile);
                           }
                        })
                        .toList();
               }
            });
   }

   /**
    * Sends the list as given, with no support filtering, and returns FenreRo's Observable
    * unchanged.
    */
   public Observable<Void> setFavorites(String locationId, List<Tile> favorites) {
      return fenreRo.setFavorites(locationId, favorites);
   }
}
