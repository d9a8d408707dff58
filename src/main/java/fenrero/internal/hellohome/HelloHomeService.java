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
    @GET(a = "elder/{locationId}/api/locations/{locationId}/helloHome")
    Observable<HelloHome> getHelloHome(@Path(a = "locationId") final String locationId);

    /**
     * Executes a HelloHome phrase.
     */
    @GET(a = "elder/{locationId}/{action}")
    Observable<Void> executePhrase(@Path(a = "locationId") final String locationId,
                          @Path(a = "action", b = true) final String action);

    /**
     * @deprecated use {@link #executePhrase(String, String)}
     *
     * Executes a HelloHome phrase.
     */
    @Deprecated
    @Elder
    @GET(a = "{action}")
    Observable<Void> executePhrase(@Path(a = "action", b = true) final String action);
}
