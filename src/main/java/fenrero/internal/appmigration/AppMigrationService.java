/*
 * Describes the app migration HTTP endpoints for Retrofit; each sends the location id as the
 * locationId query parameter. The arm-state endpoint yields the raw ShmState wrapper, which
 * AppMigrationRepository maps to ShmArmState.
 */
package fenrero.internal.appmigration;

import javax.annotation.Nonnull;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.appmigration.AppMigrationCounts;
import fenrero.models.appmigration.AppMigrationStatus;

public interface AppMigrationService {
    @GET("/migrationStatus")
    Observable<AppMigrationStatus> getAppMigrationStatus(@Nonnull @Query("locationId") String locationId);

    @GET("/shm/security/arm-state")
    Observable<ShmState> getShmState(@Nonnull @Query("locationId") String locationId);

    @PUT("/migrate")
    Observable<AppMigrationCounts> startAppMigration(@Nonnull @Query("locationId") String locationId);
}
