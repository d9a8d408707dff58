package fenrero.internal.routine;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.routine.RoutineMigrationErrors;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SmartAppMigrationStatus;
import fenrero.rx.CacheObservable;

/**
 * Routine calls available to callers. Every method takes the location id first, then the routine
 * or installed smartapp id; RoutineService reverses this order for the migration calls, so the
 * repository swaps the arguments. Tile lookups return a CacheObservable, which pairs the request
 * with any value stored earlier for the same key. Migration calls return a plain Observable with
 * no cached value.
 */
public interface RoutineOperations {
    /**
     * Returns a routine's migration errors
     *
     * @param routineId  The routine ID
     * @param locationId The location ID
     * @return Routine migration errors
     */
    Observable<RoutineMigrationErrors> getRoutineMigrationErrors(@Nonnull String locationId, @Nonnull String routineId);

    /**
     * Ignore routine migration errors
     *
     * @param routineId  The routine ID
     * @param locationId The location ID
     * @return The status for a routine
     */
    Observable<SmartAppMigrationStatus> ignoreRoutineMigration(@Nonnull String locationId, @Nonnull String routineId);

    /**
     * Unignore routine migration errors
     *
     * @param routineId  The routine ID
     * @param locationId The location ID
     * @return Void
     */
    Observable<Void> unignoreRoutineMigration(@Nonnull String locationId, @Nonnull String routineId);

    /**
     * Returns the specified routine tile.
     *
     * @param installedSmartAppId Request the routine by its installedSmartAppId, the id of the routine smartapp that was either created by
     *                            or updated for the location.
     * @param locationId          The location id that owns the rule.
     * @return An {@link RoutineTile} representing the the specified routine
     */
    CacheObservable<RoutineTile> getRoutineTile(@Nonnull String locationId, @Nonnull String installedSmartAppId);

    /**
     * Returns all tiles for all routines at the given location.
     *
     * @param locationId The location id that owns the routine.
     * @return Tiles for all routines at the given location.
     */
    CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull String locationId);

    /**
     * Returns all routine tiles for a specific location filtered by {@link AppConfigState}.
     *
     * @param locationId The location id that owns the rule.
     * @param state      Used to filter by states
     * @return Tiles for all Routines at the given location.
     */
    CacheObservable<List<RoutineTile>> getRoutineTiles(@Nonnull String locationId, @Nonnull AppConfigState state);

}
