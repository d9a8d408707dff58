/*
 * Retrofit interface for the account migration endpoint. A PUT with a source username body returns
 * migration statuses, and a POST with a target token body and a correlation header starts a
 * migration.
 */
package fenrero.internal.migration;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

import fenrero.models.migration.MigrationStatus;

public interface MigrationService {
    @PUT("account/migration")
    Observable<List<MigrationStatus>> getMigrationStatus(@Body MigrationSourceUsernameBody body);

    @POST("account/migration")
    Observable<List<MigrationStatus>> startMigration(@Header("X-ST-CORRELATION") String correlationId,
                                                     @Body MigrationTargetTokenBody body);
}
