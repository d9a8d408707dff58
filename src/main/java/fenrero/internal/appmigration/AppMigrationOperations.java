/*
 * Declares the app migration calls keyed by a location id, each returning an rx Observable of
 * status, arm state or migration counts; AppMigrationRepository has methods with the same
 * signatures.
 */
package fenrero.internal.appmigration;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.appmigration.AppMigrationCounts;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.appmigration.ShmArmState;

public interface AppMigrationOperations {

    public Observable<AppMigrationStatus> getAppMigrationStatus(@Nonnull String locationId);

    public Observable<ShmArmState> getShmArmState(@Nonnull String locationId);

    public Observable<AppMigrationCounts> startAppMigration(@Nonnull String locationId);

}
