package fenrero.internal.routine;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.appmigration.IgnoreMigrationStatus;
import fenrero.models.core.PagedResult;
import fenrero.models.routine.RoutineMigrationErrors;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.tiles.MasterTile;

/**
 * Retrofit definitions for routine endpoints. The three tile queries share the routines/tiles path
 * and differ only in which query parameters they send. Retrofit leaves out a query parameter whose
 * value is null, so a null installed smartapp id or state makes the request the same as the
 * location-only query. Migration calls take the routine id before the location id, the reverse of
 * RoutineOperations. Ignore and unignore share one path and differ only by PUT and DELETE.
 */
public interface RoutineService {
	/**
	 * Returns the specified routine tile.
	 *
	 * @param locationId          The location id that owns the routine.
	 * @param installedSmartAppId Request the routine by its installedSmartAppId, the id of the routine smartapp that was either created by
	 *                            or updated for the location.
	 * @return A list of {@link MasterTile}s that have a {@link MasterTile#getType()} of RoutineTile
	 */
	@GET("routines/tiles")
	Observable<PagedResult<MasterTile>> getRoutine(
			@Query("locationId") String locationId,
			@Query("installedSmartAppId") String installedSmartAppId
	);

	/**
	 * Returns all tiles for all routines at the given location.
	 *
	 * @param locationId The location id that owns the routine.
	 * @return A list of {@link MasterTile}s that have a {@link MasterTile#getType()} of RoutineTile
	 */
	@GET("routines/tiles")
	Observable<PagedResult<MasterTile>> getRoutines(@Query("locationId") String locationId);

	/**
	 * Returns all routine tiles for a specific location filtered by a specific state.
	 *
	 * @param locationId The location id that owns the rule.
	 * @return A list of {@link MasterTile}s that have a {@link MasterTile#getType()} of RoutineTile
	 */
	@GET("routines/tiles")
	Observable<PagedResult<MasterTile>> getRoutines(@Query("locationId") String locationId,
													@Query("state") AppConfigState state);

	/**
	 * Returns a routine's migration errors
	 *
	 * @param routineId  The routine ID
	 * @param locationId The location ID that owns it
	 * @return {@link RoutineMigrationErrors routine migration errors}
	 */
	@GET("routines/{routineId}/migrationErrors")
	Observable<RoutineMigrationErrors> getRoutineMigrationErrors(@Path("routineId") String routineId,
																 @Query("locationId") String locationId);

	/**
	 * Ignore routine migration errors
	 *
	 * @param routineId  The routine ID to ignore migration for
	 * @param locationId The location ID that owns it
	 * @return The {@link IgnoreMigrationStatus} of the routine
	 */
	@PUT("routines/{routineId}/ignore")
	Observable<IgnoreMigrationStatus> ignoreRoutineMigration(@Path("routineId") String routineId,
															 @Query("locationId") String locationId);

	/**
	 * Unignore routine migration errors
	 *
	 * @param routineId  The routine ID
	 * @param locationId The location ID that owns it
	 * @return Void
	 */
	@DELETE("routines/{routineId}/ignore")
	Observable<Void> unignoreRoutineMigration(@Path("routineId") String routineId,
											  @Query("locationId") String locationId);

}
