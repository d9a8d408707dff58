/*
 * Loads a location's HelloHome through HelloHomeService and runs its phrases, keeping the last
 * HelloHome seen per location in memory. loadHelloHome pairs a fresh request with whatever is
 * cached for that location. The request writes each result back into the cache as it emits.
 * Executing a phrase sends the phrase's action string as a path, after the same leading-slash
 * trimming used by both executeAction overloads.
 */
package fenrero.internal.hellohome;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

import fenrero.internal.Repository;
import fenrero.models.location.HelloHome;
import fenrero.models.location.Phrase;
import fenrero.models.tiles.RoutineTile;
import fenrero.rx.CacheObservable;

public final class HelloHomeRepository implements Repository
{
    /**
     * Keyed by location id; an entry is overwritten by each later load of that location and
     * dropped only by clearCache.
     */
    private final Map<String, HelloHome> helloHomeCache = Maps.newHashMap();
    private final Map<String, List<RoutineTile>> routineTileCache = Maps.newHashMap();
    private final HelloHomeService helloHomeService;

    public HelloHomeRepository(@Nonnull final HelloHomeService helloHomeService)
    {
        this.helloHomeService = helloHomeService;
    }

    @Override
    public void clearCache()
    {
        helloHomeCache.clear();
        routineTileCache.clear();
    }

    public CacheObservable<HelloHome> loadHelloHome(@Nonnull final String locationId)
    {
        // The cached value is read when this method is called, not when the result is subscribed.
        // It is null if the location has not loaded since creation or since the last clearCache.
        return CacheObservable.create(loadHelloHomeInternal(locationId), getHelloHomeCache(locationId));
    }

    public Observable<Void> executePhrase(@Nonnull final String locationId, @Nonnull final Phrase phrase)
    {
        // Phrases carry their own action path, so running a phrase is just executeAction with the
        // same location.
        return executeAction(locationId, phrase.getAction());
    }

    @Deprecated
    public Observable<Void> executeAction(final String action)
    {
        // The action is sent as an encoded path segment, so drop a leading slash
        final String path = action.startsWith("/") ? action.substring(1) : action;
        return helloHomeService.executePhrase(path);
    }

    public Observable<Void> executeAction(@Nonnull final String locationId, @Nonnull final String action)
    {
        // Only one leading slash is removed, so "/a/b" becomes "a/b" and "//a" becomes "/a".
        final String path = action.startsWith("/") ? action.substring(1) : action;
        return helloHomeService.executePhrase(locationId, path);
    }

    @Nullable
    private HelloHome getHelloHomeCache(@Nonnull final String locationId)
    {
        return helloHomeCache.get(locationId);
    }

    @Nullable
    private List<RoutineTile> getRoutineTilesCache(@Nonnull final String locationId)
    {
        return routineTileCache.get(locationId);
    }

    private Observable<HelloHome> loadHelloHomeInternal(@Nonnull final String locationId)
    {
        // The cache write sits in doOnNext, so it happens only when a subscriber actually receives
        // a HelloHome.
        return helloHomeService
                .getHelloHome(locationId)
                .doOnNext(new Action1<HelloHome>() {
                    @Override
                    public void call(HelloHome helloHome) {
                        HelloHomeRepository.this.helloHomeCache.put(locationId, helloHome);
                    }
                });
    }
}
