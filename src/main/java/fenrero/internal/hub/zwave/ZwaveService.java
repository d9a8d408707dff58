/*
 * Retrofit interface that maps a command send to a POST on the hub's commands path, with the
 * ZWaveCommand as request body.
 */
package fenrero.internal.hub.zwave;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit Service for Zwave Service
 */
public interface ZwaveService {

    @POST("elder/{locationId}/api/hubs/{hubId}/commands")
    Observable<Void> sendZwaveCommand(@Path("locationId") String locationId, @Path("hubId") String hubId, @Body ZWaveCommand command);
}
