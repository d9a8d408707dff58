/*
 * Declares dismissing the incidents of one IncidentType for a smart app installation at a
 * location.
 */
package fenrero.internal.appmigration.shm;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.dashboard.IncidentType;

public interface ShmOperations {

    public Observable<Void> dismissIncidents(@Nonnull String locationId, @Nonnull String shmSmartAppId,
                                             @Nonnull IncidentType type);
}
