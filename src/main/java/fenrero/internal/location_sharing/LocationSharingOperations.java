/*
 * Declares the location sharing operations: removing users from a location by email, reading its
 * user list as a cache-backed stream, and inviting users through role requests.
 */
package fenrero.internal.location_sharing;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.UpdateLocationUserRoleRequest;
import fenrero.models.location_sharing.LocationUsersResult;
import fenrero.rx.CacheObservable;

public interface LocationSharingOperations {

    /**
     * Takes plain email addresses rather than role requests.
     */
    Observable<Void> deleteUsersForLocation(
            @Nonnull
            String locationId,
            @Nonnull
            List<String> emails);

    CacheObservable<LocationUsersResult> getUsersForLocation(@Nonnull String locationId);

    Observable<Void> inviteUsersForLocation(
            @Nonnull
            String locationId,
            @Nonnull
            List<UpdateLocationUserRoleRequest> locationUserRoleRequest);

}
