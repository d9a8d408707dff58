/*
 * Declares a Retrofit endpoint that fetches the dashboard wallpaper list from a JSON file.
 */
package fenrero.internal.dashboard;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

import fenrero.models.dashboard.Wallpaper;

public interface WallpaperService {

    @GET("dashboard-wallpapers/dashboard-wallpaper.json")
    Observable<List<Wallpaper>> getWallpapers();
}
