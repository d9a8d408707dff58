package fenrero.internal.routine;

import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.appmigration.IgnoreMigrationStatus;
import fenrero.models.routine.RoutineMigrationErrors;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SmartAppMigrationStatus;
import fenrero.models.tiles.TileType;
import fenrero.rx.CacheObservable;

/**
 * Keeps routine tiles in memory and fetches fresh copies through PageRequester, which gathers
 * every page of a paged tile response into one list. Each getter hands CacheObservable both the
 * fetch and the value currently cached for its key. That value is null when nothing has been
 * stored for the key yet.
 */
public class RoutineRepository implements Repository {

    private final Map<String, List<RoutineTile>> routinesCache = Maps.newHashMap();
    /**
     * Keyed by installed smartapp id alone, so the same id under two locations shares one entry.
     */
    private final Map<String, RoutineTile> routineCache = Maps.newHashMap();
    /**
     * Location id, then state, then the tiles fetched for that state filter.
     */
    private final Map<String, Map<AppConfigState, List<RoutineTile>>> stateRoutinesCache = Maps.newHashMap();

    private final RoutineService routineService;
    private final PageRequester pageRequester;

    public RoutineRepository(@Nonnull RoutineService routineService, @Nonnull PageRequester pageRequester) {
        this.routineService = routineService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        routineCache.clear();
        routinesCache.clear();
        stateRoutinesCache.clear();
    }

    public CacheObservable<RoutineTile> getRoutineTile(@Nonnull final String locationId,
                                                       @Nonnull final String installedSmartAppId) {
        return CacheObservable.create(pageRequester
                        .getAllPages(routineService.getRoutine(locationId, installedSmartAppId), MasterTile.class)
                        .map(new Func1<List<MasterTile>, List<RoutineTile>>() {
                            @Override
                            public List<RoutineTile> call(List<MasterTile> masterTiles) {
                                return TileType.get(masterTiles);
                            }
                        })
                        .flatMap(new Func1<List<RoutineTile>, Observable<RoutineTile>>() {
                            @Override
                            public Observable<RoutineTile> call(List<RoutineTile> routineTiles) {
                                return Observable.from(routineTiles);
                            }
                        })
                        .firstOrDefault(null)
                        .flatMap(new Func1<RoutineTile, Observable<RoutineTile>>() {
                            @Override
                            public Observable<RoutineTile> call(RoutineTile routineTile) {
                                if (routineTile != null) {
                                    return Observable.just(routineTile);
                                } else {
                                    // The missing routine is reported as a RetrofitError that
                                    // wraps a NoSuchElementException.
                                    return Observable.error(RetrofitError.unexpectedError(
                                            new NoSuchElementException("There was no Routine with that ID")));
                                }
                            }
                        })
                        .doOnNext(new Action1<RoutineTile>() {
                            @Override
                            public void call(RoutineTile routineTile) {
                                // Only a found tile is cached; the error path stores nothing.
                                routineCache.put(installedSmartAppId, routineTile);
                            }
                        }),
                routineCache.get(installedSmartAppId));
    }

    /**
     * Returns all tiles for all routines at the given location.
     *
     * @param locationId The location id that owns the rule.
     * @return Tiles for all routines at the given location.
     */
    public CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull final String locationId) {
        return CacheObservable.create(pageRequester
                        .getAllPages(routineService.getRoutines(locationId), MasterTile.class)
                        .map(new Func1<List<MasterTile>, List<RoutineTile>>() {
                            @Override
                            public List<RoutineTile> call(List<MasterTile> masterTiles) {
                                return TileType.get(masterTiles);
                            }
                        })
                        .doOnNext(new Action1<List<RoutineTile>>() {
                            @Override
                            public void call(List<RoutineTile> routineTiles) {
                                routinesCache.put(locationId, routineTiles);
                            }
                        }),
                routinesCache.get(locationId));
    }

    /**
     * Returns all routine tiles for a specific location filtered by {@link AppConfigState}.
     *
     * @param locationId The location id that owns the rule.
     * @param state      Used to filter by states
     * @return Tiles for all Routines at the given location.
     */
    public CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull final String locationId, @Nonnull final AppConfigState state) {
        // The inner map is read once, when the call is built, for the cached value passed below.
        // The map updated on success is looked up again when that success arrives.
        final Map<AppConfigState, List<RoutineTile>> cache = stateRoutinesCache.get(locationId);
        return CacheObservable.create(pageRequester
                        .getAllPages(routineService.getRoutines(locationId, state), MasterTile.class)
                        .map(new Func1<List<MasterTile>, List<RoutineTile>>() {
                            @Override
                            public List<RoutineTile> call(List<MasterTile> masterTiles) {
                                return TileType.get(masterTiles);
                            }
                        })
                        .doOnNext(new Action1<List<RoutineTile>>() {
                            @Override
                            public void call(List<RoutineTile> routineTiles) {
                                // A location with no entry gets a new map on its first success. An
                                // existing map is updated in place, so other states already cached
                                // for that location stay.
                                Map<AppConfigState, List<RoutineTile>> current = stateRoutinesCache.get(locationId);
                                Map<AppConfigState, List<RoutineTile>> map = current != null ? current : new HashMap<AppConfigState, List<RoutineTile>>();
                                map.put(state, routineTiles);
                                stateRoutinesCache.put(locationId, map);
                            }
                        }),
                (cache != null ? cache.get(state) : null));
    }

    public Observable<RoutineMigrationErrors> getRoutineMigrationErrors(@Nonnull String locationId,
                                                                        @Nonnull String routineId) {
        // RoutineService takes the routine id first, so the arguments are swapped here. The ignore
        // and unignore calls below swap them the same way.
        return routineService.getRoutineMigrationErrors(routineId, locationId);
    }

    /**
     * Used to suppress a routine migration.
     *
     * @param locationId The location id that owns the rule.
     * @param routineId  The id for the routine
     * @return {@link SmartAppMigrationStatus migration status} of the routine
     */
    public Observable<SmartAppMigrationStatus> ignoreRoutineMigration(@Nonnull String locationId, @Nonnull String routineId) {
        return routineService.ignoreRoutineMigration(routineId, locationId)
                .map(new Func1<IgnoreMigrationStatus, SmartAppMigrationStatus>() {
                    @Override
                    public SmartAppMigrationStatus call(IgnoreMigrationStatus status) {
                        // Only the migration status is passed on from the ignore response.
                        return status.getMigrationStatus();
                    }
                });
    }

    /**
     * Unignores a routine that has migration errors.
     *
     * @param locationId The location id that owns the rule.
     * @param routineId  The id for the routine
     * @return {@link Void}
     */
    public Observable<Void> unignoreRoutineMigration(@Nonnull String locationId, @Nonnull String routineId) {
        return routineService.unignoreRoutineMigration(routineId, locationId);
    }

}
