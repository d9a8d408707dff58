/*
 * Retrofit interface for icons: one GET returns every icon group of a location, and the other
 * fetches one icon by name, with color, opacity, scale and size sent as query parameters.
 */
package fenrero.internal.icons;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;

/**
 * Retrofit Service for Icons
 */
public interface IconService {

    @GET("elder/{locationId}/api/icons/")
    Observable<List<IconResponse>> loadIcons(@Path("locationId") String locationId);

    @GET("elder/{locationId}/api/icons/{iconName}")
    Observable<Icon> loadIcon(@Path("locationId") String locationId, @Path("iconName") String iconName, @Query("color") String color, @Query("opacity") int opacity, @Query("scale") int scale, @Query("size") int size);
}
