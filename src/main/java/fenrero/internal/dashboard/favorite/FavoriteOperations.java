/*
 * Declares the favorite tile calls of the SDK for one location: read the list with a cached value,
 * test one tile, and add, replace or delete favorites.
 */
package fenrero.internal.dashboard.favorite;

import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Favorite calls of the SDK.
 */
public interface FavoriteOperations {
    Observable<Void> addFavorite(@Nonnull String locationId, @Nonnull Tile tile);

    Observable<Void> deleteFavorite(@Nonnull String locationId, @Nonnull String tileId);

    CacheObservable<List<Tile>> getFavorites(@Nonnull String locationId);

    Observable<Boolean> isFavorite(@Nonnull String locationId, @Nonnull String tileId);

    Observable<Void> setFavorites(@Nonnull String locationId, @Nonnull List<Tile> tiles);
}
