/*
 * Retrofit maps these four calls onto the favorites resource, each passing the location as a query
 * parameter. GET returns a PagedResult of MasterTile, POST adds one FavoriteBody, PUT sends the
 * full list, and DELETE names the tile in the path.
 */
package fenrero.internal.dashboard.favorite;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

import fenrero.models.core.PagedResult;
import fenrero.models.tiles.MasterTile;

/**
 * Retrofit endpoints for a location's favorite tiles.
 */
public interface FavoriteService {

    @GET("favorites")
    Observable<PagedResult<MasterTile>> getFavorites(@Query("locationId") String locationId);

    @POST("favorites")
    Observable<Void> addFavorite(@Query("locationId") String locationId, @Body FavoriteBody favorite);

    @PUT("favorites")
    Observable<Void> setFavorites(@Query("locationId") String locationId, @Body List<FavoriteBody> favorites);

    /**
     * tileId goes into the path and locationId into the query: tileId t1 and location l1 give
     * favorites/t1?locationId=l1.
     */
    @DELETE("favorites/{tileId}")
    Observable<Void> deleteFavorite(@Path("tileId") String tileId, @Query("locationId") String locationId);
}
