package fenrero.internal.tiles;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

/**
 * Declares loading a device's tile list and its main tile, each as a CacheObservable that can be
 * seeded with a cached value.
 */
public interface TileOperations {
  CacheObservable<List<? extends Tile>> loadTilesForDevice(@Nonnull String locationId, @Nonnull String deviceId);

  @Deprecated
  CacheObservable<Tile> loadMainTile(@Nonnull String deviceId);

  CacheObservable<Tile> loadMainTile(@Nonnull String locationId, @Nonnull String deviceId);
}
