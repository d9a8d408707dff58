package com.bratelor.android.location.manager.image;

import com.bratelor.android.R;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ImageFilterHelper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.image.LocationBackgroundImage;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * This manages the images associated with the location, both uploading and display of user's images.
 */
public class LocationImageManager {
  /**
   * The listener must be set before any public method runs; checkListener throws otherwise.
   */
  private final CommonSchedulers schedulers;
  private final FenreRo fenreRo;
  private final Endpoint endpoint;

  private ImageUploader imageUploader;
  private ImageChangeListener listener;
  /**
   * Set only by loadBackgroundImages. Until then, displayImage passes S3 keys through unchanged.
   */
  private Location location;

  @Inject LocationImageManager(CommonSchedulers schedulers, FenreRo fenreRo, Endpoint endpoint) {
    this.schedulers = schedulers;
    this.fenreRo = fenreRo;
    this.endpoint = endpoint;
  }

  public void setImageChangeListener(ImageChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Show this image to the user, as either a full url or an S3 key. Does not upload the image,
   * or associate it with the location.
   */
  public void displayImage(String s3KeyOrUrl) {
    checkListener();
    String imageUrl;
    // An S3 key is shown as the image path of the current location id, and the key itself does not
    // go into the URL. A full URL, or any key given before a location is known, is shown as given.
    if (ImageFilterHelper.isS3Key(s3KeyOrUrl) && location != null) {
      imageUrl = endpoint.getLocationImagePath(location.getId());
    } else {
      imageUrl = s3KeyOrUrl;
    }
    listener.showImage(imageUrl);
  }

  /**
   * Load the default background images available to the user, and show them.
   *
   * @return Subscription
   */
  public Subscription loadBackgroundImages(Location location) {
    this.location = location;
    checkListener();
    // Errors are only logged and the listener is not told. The caller owns the returned
    // Subscription and must unsubscribe it.
    return fenreRo.getLocationBackgroundImages(location.getId())
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitObserver<List<LocationBackgroundImage>>() {
          @Override public void onNext(List<LocationBackgroundImage> locationBackgroundImages) {
            handleBackgroundImages(locationBackgroundImages);
          }

          @Override public void onError(RetrofitError error) {
            Timber.d(error, "Error loading background images.");
          }

          void handleBackgroundImages(List<LocationBackgroundImage> images) {
            LocationImageManager.this.listener.showBackgroundImages(images);
          }
        });
  }

  /**
   * Upload this location image.
   */
  public void uploadImage(String locationId, File imageFile, ChooseImageSourceDialogFragment dialog) {
    checkListener();
    // The uploader is created once, with the first locationId. Later calls reuse it whatever
    // locationId they pass.
    if (imageUploader == null) {
      imageUploader = new ImageUploader(locationId, ImageUploader.ImageType.LOCATION,
          fenreRo, locationId, imageObserver);
    }
    imageUploader.onImageSelected(imageFile, dialog);
  }

  /**
   * This field initializer runs during construction, so imageObserver is already non-null when
   * uploadImage first passes it to ImageUploader.
   */
  private Observer<String> imageObserver = new Observer<String>() {

    @Override
    public void onNext(String result) {
      handleImageSelected(result);
    }

    @Override
    public void onCompleted() {
      listener.onUploadComplete();
    }

    @Override
    public void onError(Throwable error) {
      onImageError(error);
    }

    public void handleImageSelected(String s3key) {
      showLocalImage(s3key);
    }
  };

  void checkListener() {
    if (listener == null) {
      throw new IllegalStateException("Missing ImageChangeListener implementation");
    }
  }

  /**
   * Display the locally accessible image to the user, may not be uploaded to the server yet.
   */
  void showLocalImage(String result) {
    // For an S3 key the listener gets the endpoint path first and then the resolved S3 image;
    // otherwise it is shown the local file at that path.
    if (ImageFilterHelper.isS3Key(result)) {
      listener.showImageUrl(endpoint.getLocationImagePath(result));
      displayImage(result);
    } else {
      listener.showImageFile(new File(result));
    }
  }

  void onImageError(Throwable error) {
    Timber.d(error, "Error processing location image");
    // The listener only ever sees a generic message; the real error goes to the log.
    listener.showMessage(R.string.generic_error_message);
  }

  public interface ImageChangeListener {

    /**
     * Display an error message to the user
     */
    void showMessage(int resourceId);

    /**
     * Show the default background images in the UI for user to select.
     */
    void showBackgroundImages(List<LocationBackgroundImage> images);

    /**
     * Show the provided image url in the UI.
     * This method should just display, does not modify State
     */
    void showImage(String imageUrl);

    /**
     * Notification that the uploaded of a local image is complete.
     */
    void onUploadComplete();

    /**
     * Notification that the local image file is ready for display.
     */
    void showImageFile(File file);

    /**
     * Display the provided imageUrl in the UI.  Does not modify State
     */
    void showImageUrl(String imageUrl);
  }
}
