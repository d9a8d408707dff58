/*
 * Loads icon groups per location through IconService and keeps two in-memory maps, filled as
 * responses arrive: whole response lists keyed by location id, and per-type icon lists keyed by
 * "location-typeName". Each public list loader reads its map at call time and passes that value,
 * together with a service-backed Observable, to CacheObservable.create. The value passed therefore
 * reflects only loads that emitted earlier. clearCache empties both maps, and the maps are plain
 * HashMaps written from Rx callbacks.
 */
package fenrero.internal.icons;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;
import fenrero.rx.CacheObservable;

/**
 * Repository with cached operations to manage icons
 */
public class IconRepository implements Repository {

    /**
     * Filled as location id, then type name, so location "42" and a type named "x" give key
     * "42-x".
     */
    private static final String ICON_HASH_MAP_KEY_FORMAT = "%s-%s";

    private final Map<String, List<Icon>> iconCache = Maps.newHashMap();
    private final Map<String, List<IconResponse>> iconResponseCache = Maps.newHashMap();

    private final IconService iconService;

    public IconRepository(@Nonnull IconService iconService) {
        this.iconService = iconService;
    }

    @Override
    public void clearCache() {
        iconCache.clear();
        iconResponseCache.clear();
    }

    /**
     * Single-icon loads pass straight through to the service and are not cached.
     */
    public Observable<Icon> loadIcon(@Nonnull String locationId, @Nonnull String iconName, @Nonnull String color, int opacity, int scale, int size) {
        return iconService.loadIcon(locationId, iconName, color, opacity, scale, size);
    }

    /**
     * The map lookup runs now, before any request, so a first call passes null; the map is filled
     * only when the inner Observable emits.
     */
    public CacheObservable<List<IconResponse>> loadIcons(@Nonnull final String locationId) {
        return CacheObservable.create(
                loadIconsInternal(locationId),
                iconResponseCache.get(locationId)
        );
    }

    /**
     * Reads the per-type map, which either list loader may have filled.
     */
    public CacheObservable<List<Icon>> loadIcons(@Nonnull String locationId, @Nonnull IconResponse.Type iconResponseType) {
        return CacheObservable.create(
                loadIconsInternal(locationId, iconResponseType),
                iconCache.get(generateHashMapIconKey(locationId, iconResponseType.getName()))
        );
    }

    /**
     * Responds with a {@link List} of {@link IconResponse} for the given location id.
     *
     * @param locationId the id of the location to get icons for.
     * @return an {@link rx.Observable} that will return a {@link List} of {@link IconResponse}.
     */
    private Observable<List<IconResponse>> loadIconsInternal(@Nonnull final String locationId) {
        return iconService.loadIcons(locationId)
                .doOnNext(new Action1<List<IconResponse>>() {
                    @Override
                    public void call(List<IconResponse> iconResponses) {
                        // The whole list is stored first, so it is cached even when the per-type
                        // loop stops early.
                        iconResponseCache.put(locationId, iconResponses);
                        for (IconResponse iconResponse : iconResponses) {
                            // The loop exits at the first UNKNOWN entry, so types listed after it
                            // get no per-type entry from this path.
                            if (iconResponse.getIconType() == IconResponse.Type.UNKNOWN) {
                                break;
                            }
                            iconCache.put(generateHashMapIconKey(locationId, iconResponse.getIconType().getName()), iconResponse.getIcons());
                        }
                    }
                });
    }

    /**
     * Responds with a {@link List} of {@link Icon}'s for the given location id and {@link IconResponse.Type}.
     *
     * @param locationId   the id of the location to get icons for.
     * @param iconType the {@link IconResponse.Type} for which to get the {@link Icon}'s.
     * @return an {@link rx.Observable} that will return a {@link List} of {@link Icon}.
     */
    private Observable<List<Icon>> loadIconsInternal(@Nonnull final String locationId, @Nonnull final IconResponse.Type iconType) {
        // Fetches the full list but keeps only the first response whose type equals iconType; this
        // path never writes iconResponseCache.
        return iconService.loadIcons(locationId)
                .flatMap(new Func1<List<IconResponse>, Observable<List<IconResponse>>>() {
                    @Override
                    public Observable<List<IconResponse>> call(List<IconResponse> iconResponses) {
                        // takeFirst emits at most one match, so toList yields a list of zero or
                        // one element.
                        return Observable.from(iconResponses)
                                .takeFirst(new Func1<IconResponse, Boolean>() {
                                    @Override
                                    public Boolean call(IconResponse iconResponse) {
                                        return iconResponse.getIconType() == iconType;
                                    }
                                })
                                .doOnNext(new Action1<IconResponse>() {
                                    @Override
                                    public void call(IconResponse iconResponse) {
                                        // UNKNOWN matches still reach the caller but are not
                                        // cached.
                                        if (iconResponse.getIconType() != IconResponse.Type.UNKNOWN) {
                                            iconCache.put(generateHashMapIconKey(locationId, iconResponse.getIconType().getName()), iconResponse.getIcons());
                                        }
                                    }
                                })
                                .toList();
                    }
                })
                .flatMap(new Func1<List<IconResponse>, Observable<IconResponse>>() {
                    @Override
                    public Observable<IconResponse> call(List<IconResponse> iconResponses) {
                        return Observable.from(iconResponses);
                    }
                })
                .firstOrDefault(null)
                .map(new Func1<IconResponse, List<Icon>>() {
                    @Override
                    public List<Icon> call(IconResponse iconResponse) {
                        return iconResponse == null ? new ArrayList<Icon>() : iconResponse.getIcons();
                    }
                });
    }

    private String generateHashMapIconKey(@Nonnull String locationId, @Nonnull String iconName) {
        return String.format(ICON_HASH_MAP_KEY_FORMAT, locationId, iconName);
    }
}
