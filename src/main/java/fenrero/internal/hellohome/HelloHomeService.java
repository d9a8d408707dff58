package fenrero.internal.hellohome;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.location.HelloHome;
import fenrero.retrofit2.Elder;

/**
 * In getHelloHome the one locationId fills both placeholders. For example, "L1" gives
 * "elder/L1/api/locations/L1/helloHome".
 */
public interface HelloHomeService
{
    /**
     * Gets the HelloHome for this location.
     */
    @GET(value = "elder/{locationId}/api/locations/{locationId}/helloHome")
    Observable<HelloHome> getHelloHome(@Path(value = "locationId") final String locationId);

    /**
     * Executes a HelloHome phrase.
     */
    @GET(value = "elder/{locationId}/{action}")
    Observable<Void> executePhrase(@Path(value = "locationId") final String locationId,
                          @Path(value = "action", encoded = true) final String action);

    /**
     * @deprecated use {@link #executePhrase(String, String)}
     *
     * Executes a HelloHome phrase.
     */
    @Deprecated
    @Elder
    @GET(value = "{action}")
    Observable<Void> executePhrase(@Path(value = "action", encoded = true) final String action);
}
