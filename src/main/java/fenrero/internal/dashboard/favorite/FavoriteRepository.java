/*
 * Keeps each location's favorite tiles in a map that is filled when getFavorites emits. Reads
 * gather every page of MasterTile through PageRequester and widen the list to Tile, and isFavorite
 * builds on that read. Each write sends member ids through FavoriteService as FavoriteBody
 * objects, then drops the location's entry so the next read goes to the server.
 */
package fenrero.internal.dashboard.favorite;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A location's favorite tiles, kept per location once read; a change drops what was kept.
 */
public final class FavoriteRepository implements Repository {
    private final Map<String, List<Tile>> favoritesCache = Maps.newHashMap();
    private final FavoriteService favoriteService;
    private final PageRequester pageRequester;

    public FavoriteRepository(@Nonnull FavoriteService favoriteService, @Nonnull PageRequester pageRequester) {
        this.favoriteService = favoriteService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        favoritesCache.clear();
    }

    public CacheObservable<List<Tile>> getFavorites(@Nonnull final String locationId) {
        return CacheObservable.create(pageRequester
                .getAllPages(favoriteService.getFavorites(locationId), MasterTile.class)
                .map(new Func1<List<MasterTile>, List<Tile>>() {
                    @Override
                    public List<Tile> call(List<MasterTile> masterTiles) {
                        // Copies into a new list so that the List<MasterTile> can be typed as
                        // List<Tile>, since MasterTile is a Tile.
                        return new ArrayList<Tile>(masterTiles);
                    }
                })
                .doOnNext(new Action1<List<Tile>>() {
                    @Override
                    public void call(List<Tile> tiles) {
                        favoritesCache.put(locationId, tiles);
                    }
                }), favoritesCache.get(locationId));
    }

    public Observable<Boolean> isFavorite(@Nonnull String locationId, @Nonnull final String tileId) {
        // Checks the list from firstAvailableValue by member id: with tiles whose member ids are a
        // and b, tileId b gives true and c gives false; a tile with no member id never matches.
        return getFavorites(locationId).firstAvailableValue().map(new Func1<List<Tile>, Boolean>() {
            @Override
            public Boolean call(List<Tile> tiles) {
                for (Tile tile : tiles) {
                    if (tileId.equals(tile.getMemberId().orNull())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public Observable<Void> addFavorite(@Nonnull final String locationId, @Nonnull Tile tile) {
        // The tile's member id becomes the favorite's tileId; a tile without one sends null.
        return favoriteService.addFavorite(locationId, new FavoriteBody(tile.getMemberId().orNull()))
                .doOnNext(dropCache(locationId));
    }

    /**
     * Replaces the whole favorite set with one PUT, in the order of the tiles given.
     */
    public Observable<Void> setFavorites(@Nonnull final String locationId, @Nonnull List<Tile> tiles) {
        final List<FavoriteBody> favorites = new ArrayList<>();
        for (Tile tile : tiles) {
            favorites.add(new FavoriteBody(tile.getMemberId().orNull()));
        }
        return favoriteService.setFavorites(locationId, favorites).doOnNext(dropCache(locationId));
    }

    public Observable<Void> deleteFavorite(@Nonnull final String locationId, @Nonnull String tileId) {
        // The service takes tileId first and locationId second, the opposite of this method's
        // order.
        return favoriteService.deleteFavorite(tileId, locationId).doOnNext(dropCache(locationId));
    }

    /**
     * All three writes share this; it runs only when the service emits, so a write that fails
     * leaves the cached list in place.
     */
    private Action1<Void> dropCache(final String locationId) {
        return new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                favoritesCache.remove(locationId);
            }
        };
    }
}
