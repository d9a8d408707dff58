package fenrero.internal.image;

import java.io.File;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.image.LocationBackgroundImage;

/**
 * Defines operations to manage images.
 */
public interface ImageOperations {

    /**
     * Sends a request to get all of the possible images for a specific location
     *
     * @param locationId the id of the location
     * @return an {@link rx.Observable} that will return a {@link java.util.List} of
     * {@link fenrero.models.image.LocationBackgroundImage}s on success.
     */
    Observable<List<LocationBackgroundImage>> getLocationBackgroundImages(@Nonnull String locationId);

    /**
     * Sends a request to the API to save an image for a location. That image
     * will then be used as the background image for that location.
     *
     * @param locationId the id of the location
     * @param file       the image file
     * @return an {@link rx.Observable} that will return {@code null} on success.
     */
    Observable<Void> saveLocationImage(@Nonnull String locationId, @Nonnull File file);

    /**
     * Sends a request to the API to save an image for a device. That image
     * will then be used as the image for that device.
     *
     * @param locationId the id of the location
     * @param deviceId   the id of the device
     * @param file       the image file
     * @return an {@link rx.Observable} that will return {@code null} on success.
     */
    Observable<Void> saveDeviceImage(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull File file);

    /**
     * Sends a request to the API to save an image for a contact. That image
     * will then be used as the image for that contact.
     *
     * @param locationId the id of the location
     * @param contactId  the id of the contact from the model
     * @param file       the image file
     * @return an {@link rx.Observable} that will return {@code null} on success or a
     * {@link fenrero.RetrofitError} on failure.
     */
    Observable<Void> saveContactImage(@Nonnull String locationId, @Nonnull String contactId, @Nonnull File file);

    /**
     * Sends a request to the API to save an image for a room. That image
     * will then be used as the image for that room.
     *
     * @param locationId the id of the location to which the room belongs.
     * @param roomId  the id of the room
     * @param file       the image file
     * @return an {@link rx.Observable} that will return {@code null} on success or a
     * {@link fenrero.RetrofitError} on failure.
     */
    Observable<Void> saveRoomImage(@Nonnull String locationId, @Nonnull String roomId, @Nonnull File file);
}
