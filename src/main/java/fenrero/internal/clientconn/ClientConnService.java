/*
 * Requests TCP stream connect info for a location by POST; ClientConn reads the host, port and
 * client id from the response.
 */
package fenrero.internal.clientconn;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.location.ClientConnConnectInfo;

public interface ClientConnService {

    @POST("locations/{locationId}/streams/tcp")
    Observable<ClientConnConnectInfo> getClientConnConnectInfo(@Path("locationId") String locationId, @Query("clientId") String clientId);

}
