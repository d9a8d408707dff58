/*
 * Wraps LocationSharingService for a location's users and keeps the last fetched user list per
 * location id in an in-memory map. Reads pair the network stream with whatever is cached at call
 * time. The cache is filled only when a fetch emits, and clearCache empties it. Invites pass
 * through unchanged, while deletion turns each email into a role request with role NONE and sends
 * that list through the service's delete call.
 */
package fenrero.internal.location_sharing;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

import fenrero.UpdateLocationUserRoleRequest;
import fenrero.internal.Repository;
import fenrero.models.account.Account;
import fenrero.models.location_sharing.LocationUsersResult;
import fenrero.rx.CacheObservable;

public class LocationSharingRepository implements Repository {
    /**
     * Keyed by location id; holds the last LocationUsersResult emitted for that location.
     */
    private Map<String, LocationUsersResult> locationUsersCache = Maps.newHashMap();
    private final LocationSharingService locationSharingService;

    public LocationSharingRepository(@Nonnull LocationSharingService locationSharingService) {
        this.locationSharingService = locationSharingService;
    }

    @Override
    public void clearCache() {
        locationUsersCache.clear();
    }

    public CacheObservable<LocationUsersResult> getUsersForLocation(
            @Nonnull final String locationId) {

        // The cached value is looked up now, when the method is called, not at subscription. It is
        // null if no fetch for this location has emitted since the last clearCache.
        return CacheObservable
                .create(locationSharingService
                                .getUsersForLocation(locationId)
                                .doOnNext(new Action1<LocationUsersResult>() {
                                    @Override
                                    public void call(LocationUsersResult users) {
                                        locationUsersCache.put(locationId, users);
                                    }
                                }),
                        locationUsersCache.get(locationId));
    }

    public Observable<Void> inviteUsersForLocation(
            @Nonnull final String locationId,
            @Nonnull List<UpdateLocationUserRoleRequest> locationUserRoleRequest ){
        return locationSharingService
                .inviteUsersForLocation(locationId, locationUserRoleRequest);
    }

    public Observable<Void> deleteUsersForLocation(
            @Nonnull final String locationId,
            @Nonnull List<String> emails) {
        // Lists.transform returns a lazy view, so each email becomes a request only when the list
        // is read, for example while the request body is serialized.
        List<UpdateLocationUserRoleRequest> locationUserRoleRequest =
                Lists.transform(emails, new Function<String, UpdateLocationUserRoleRequest>() {
                    @Override
                    public UpdateLocationUserRoleRequest apply(@Nullable String email) {
                        // A null email maps to a null entry in the list instead of a request.
                        return email == null ? null
                                : new UpdateLocationUserRoleRequest.Builder().setEmail(email)
                                .setRole(Account.Role.NONE).build();
                    }
                });
        return locationSharingService
                .deleteUsersForLocation(locationId, locationUserRoleRequest);
    }
}
