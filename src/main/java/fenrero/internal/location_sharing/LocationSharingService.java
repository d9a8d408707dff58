/*
 * Retrofit interface for a location's roles endpoint, where the one location id fills both path
 * placeholders. The GET returns the user list. Invite and delete both send a PUT with a list of
 * role requests to that same URL.
 */
package fenrero.internal.location_sharing;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.UpdateLocationUserRoleRequest;
import fenrero.models.location_sharing.LocationUsersResult;

/** Location Sharing client to retrieve and update the user roles of a location. */
public interface LocationSharingService {
    @GET("elder/{locationId}/api/locations/{locationId}/roles")
    Observable<LocationUsersResult> getUsersForLocation(
            @Path("locationId") String locationId);

    @PUT("elder/{locationId}/api/locations/{locationId}/roles")
    Observable<Void> inviteUsersForLocation(
            @Path("locationId") String locationId,
            @Body List<UpdateLocationUserRoleRequest> locationRoleRequests);

    /**
     * Identical request to the invite call; only the roles in the body make it a removal.
     */
    @PUT("elder/{locationId}/api/locations/{locationId}/roles")
    Observable<Void> deleteUsersForLocation(
            @Path("locationId") String locationId,
            @Body List<UpdateLocationUserRoleRequest> locationRoleRequests);
}
