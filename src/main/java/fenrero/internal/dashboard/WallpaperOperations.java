package fenrero.internal.dashboard;

import fenrero.models.dashboard.Wallpaper;
import fenrero.rx.CacheObservable;
import java.util.List;

/**
 * The Wallpaper calls of the SDK.
 */
public interface WallpaperOperations {
    CacheObservable<List<Wallpaper>> getWallpapers();
}
