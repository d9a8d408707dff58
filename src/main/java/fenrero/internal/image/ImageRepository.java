/*
 * Uploads an image by first reading the file into an ImageBody and then calling the matching
 * ImageService PUT; listing background images passes straight through. The file is read when a
 * save method is called, not on subscription. If reading fails, the method returns an error
 * Observable and the service is never called. No state is kept, so clearCache does nothing.
 */
package fenrero.internal.image;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.internal.Repository;
import fenrero.models.image.LocationBackgroundImage;

/**
 * Repository that uploads and loads images through {@link ImageService}.
 */
public final class ImageRepository implements Repository {

    private final ImageService imageService;

    public ImageRepository(@Nonnull ImageService imageService) {
        this.imageService = imageService;
    }

    @Override
    public void clearCache() {
        // Nothing to cache at the moment
    }

    /**
     * Returned directly, neither wrapped nor cached.
     */
    public Observable<List<LocationBackgroundImage>> getLocationBackgroundImages(@Nonnull String locationId) {
        return imageService.getLocationBackgroundImages(locationId);
    }

    public Observable<Void> saveLocationImage(@Nonnull String locationId, @Nonnull File file) {
        ImageBody imageBody = tryMakeImageBody(file);
        if (imageBody == null) {
            // The IOException itself is dropped; callers see a RetrofitError wrapping
            // IllegalArgumentException "Invalid image".
            return Observable.error(RetrofitError.unexpectedError(new IllegalArgumentException("Invalid image")));
        }
        return imageService.saveLocationImage(locationId, imageBody);
    }

    public Observable<Void> saveDeviceImage(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull File file) {
        ImageBody imageBody = tryMakeImageBody(file);
        if (imageBody == null) {
            return Observable.error(RetrofitError.unexpectedError(new IllegalArgumentException("Invalid image")));
        }
        return imageService.saveDeviceImage(locationId, deviceId, imageBody);
    }

    public Observable<Void> saveContactImage(@Nonnull String locationId, @Nonnull String contactId, @Nonnull File file) {
        ImageBody imageBody = tryMakeImageBody(file);
        if (imageBody == null) {
            return Observable.error(RetrofitError.unexpectedError(new IllegalArgumentException("Invalid image")));
        }
        return imageService.saveContactImage(locationId, contactId, imageBody);
    }

    public Observable<Void> saveRoomImage(@Nonnull String locationId, @Nonnull String roomId, @Nonnull File file) {
        ImageBody imageBody = tryMakeImageBody(file);
        if (imageBody == null) {
            return Observable.error(RetrofitError.unexpectedError(new IllegalArgumentException("Invalid image")));
        }
        return imageService.saveRoomImage(locationId, roomId, imageBody);
    }

    @Nullable
    private ImageBody tryMakeImageBody(@Nonnull File imageFile) {
        try {
            return new ImageBody(imageFile);
        }
        catch (IOException ignored) { }
        return null;
    }
}
