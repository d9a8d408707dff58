/*
 * Forwards incident dismissal to ShmService, turning the IncidentType into its string value for
 * the request; it holds no cache, so clearCache does nothing.
 */
package fenrero.internal.appmigration.shm;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.internal.Repository;
import fenrero.models.dashboard.IncidentType;

public class ShmRepository implements Repository {

    private final ShmService shmService;

    public ShmRepository(@Nonnull final ShmService shmService) {
        this.shmService = shmService;
    }

    @Override
    public void clearCache() {
        // nothing to do here
    }

    public Observable<Void> dismissIncidents(@Nonnull String locationId, @Nonnull String shmSmartAppId,
                                             @Nonnull IncidentType type) {
        // The result of type.getValue() becomes the name query parameter of the dismissIncident
        // request.
        return shmService.dismissIncidents(locationId, shmSmartAppId, type.getValue());
    }
}
