/*
 * Retrofit interface for image endpoints: one GET lists a location's background images, and four
 * PUTs upload an ImageBody as the new image of a location, device, contact or room. Every path is
 * scoped under the location id.
 */
package fenrero.internal.image;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.image.LocationBackgroundImage;

/**
 * Retrofit service for image operations
 */
public interface ImageService {

    @GET("elder/{locationId}/api/locations/images")
    Observable<List<LocationBackgroundImage>> getLocationBackgroundImages(@Path("locationId") String locationId);

    /**
     * The template holds {locationId} twice, and Retrofit fills both from the one argument, so a
     * location sets its own image.
     */
    @PUT("elder/{locationId}/api/locations/{locationId}/image")
    Observable<Void> saveLocationImage(@Path("locationId") String locationId, @Body ImageBody imageBody);

    @PUT("elder/{locationId}/api/devices/{deviceId}/image")
    Observable<Void> saveDeviceImage(@Path("locationId") String locationId, @Path("deviceId") String deviceId, @Body ImageBody imageBody);

    @PUT("elder/{locationId}/api/contacts/{contactId}/image")
    Observable<Void> saveContactImage(@Path("locationId") String locationId, @Path("contactId") String contactId, @Body ImageBody body);

    /**
     * The body is the serialized ImageBody with contentType and Base64 bytes.
     */
    @PUT("elder/{locationId}/api/rooms/{roomId}/image")
    Observable<Void> saveRoomImage(@Path("locationId") String locationId, @Path("roomId") String roomId, @Body ImageBody body);
}
