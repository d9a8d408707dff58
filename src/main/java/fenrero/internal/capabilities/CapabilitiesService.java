package fenrero.internal.capabilities;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.capability.CapabilityVideo;

/**
 * The path is relative to the base URL's path. Retrofit URL-encodes locationId and capabilityName
 * into it.
 */
public interface CapabilitiesService {

    /**
     * Retrieves the videos of a capability.
     *
     * @param locationId id of the location
     * @param capabilityName name of the capability
     * @return list of capability videos
     */
    @GET("elder/{locationId}/api/capabilities/{capabilityName}/videos")
    Observable<List<CapabilityVideo>> getCapabilityVideos(@Path("locationId") String locationId,
                                                          @Path("capabilityName") String capabilityName);

}
