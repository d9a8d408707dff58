/*
 * Reads the wallpaper list from WallpaperService and keeps the latest list in one field; it has no
 * key, so every caller shares it.
 */
package fenrero.internal.dashboard;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.dashboard.Wallpaper;
import fenrero.rx.CacheObservable;
import rx.functions.Action1;

/**
 * The wallpapers that a dashboard may show, kept once read.
 */
public final class WallpaperRepository implements Repository {
    private final WallpaperService wallpaperService;
    /**
     * Null until a request emits, and null again after clearCache().
     */
    private List<Wallpaper> wallpaperCache;

    public WallpaperRepository(@Nonnull WallpaperService wallpaperService) {
        this.wallpaperService = wallpaperService;
    }

    @Override
    public void clearCache() {
        wallpaperCache = null;
    }

    public CacheObservable<List<Wallpaper>> getWallpapers() {
        // The field is read at call time, so the request started here does not change the cached
        // value returned with it.
        return CacheObservable.create(wallpaperService.getWallpapers()
                .doOnNext(new Action1<List<Wallpaper>>() {
                    @Override
                    public void call(List<Wallpaper> wallpapers) {
                        wallpaperCache = wallpapers;
                    }
                }), wallpaperCache);
    }
}
