/*
 * Issues incident dismissal as a GET with the location and installation ids in the path and the
 * incident name as a query parameter.
 */
package fenrero.internal.appmigration.shm;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ShmService {

    @GET("/elder/{locationId}/api/smartapps/installations/{shmSmartAppId}/dismissIncident")
    Observable<Void> dismissIncidents(@Path("locationId") String locationId,
                                      @Path("shmSmartAppId") String shmSmartAppId,
                                      @Query("name") String name);
}
