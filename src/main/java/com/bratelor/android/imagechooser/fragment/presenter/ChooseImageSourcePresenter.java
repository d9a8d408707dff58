/*
 * Presenter behind the image-source dialog: it prepares a gallery pick intent, or, once storage
 * permission is held, creates a timestamped JPEG path for a camera capture and hands the file to
 * the view. Activity results are routed by request code to the view, or back through
 * handleImageFile using the saved capture file. imageFile holds the live File and imageFilePath
 * its saved path. A permission grant is recorded and acted on at the next onResume().
 */
package com.bratelor.android.imagechooser.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.net.MediaType;
import com.bratelor.android.R;
import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.util.ExternalStorageManager;

import icepick.State;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class ChooseImageSourcePresenter extends BaseDialogFragmentPresenter<ChooseImageSourcePresentation> {
    private final ExternalStorageManager storageManager;
    private final SimpleDateFormat dateFormat;
    private final FragmentPermissionManager permissionManager;

    /**
     * The only state written to the Bundle, so getSavedFile() can rebuild the File after imageFile
     * is lost.
     */
    @State
    String imageFilePath;

    File imageFile;

    /**
     * Set by a permission result and used once in onResume(), which retries takePicture() and then
     * clears it.
     */
    private boolean storagePermissionGranted;

    @Inject
    ChooseImageSourcePresenter(ChooseImageSourcePresentation presentation, ExternalStorageManager storageManager, SimpleDateFormat dateFormat,
            FragmentPermissionManager permissionManager) {
        super(presentation);
        this.storageManager = storageManager;
        this.dateFormat = dateFormat;
        this.permissionManager = permissionManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result code is checked first, whatever the request code, and only shows a toast.
        if (resultCode == 5641) {
            getView().showToast(getView().getString(R.string.error_picture_taking_error));
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2525:
                    getView().onCaptureResult(data);
                    break;
                case 9001:
                    getView().onPickResult(data);
                    break;
                // The data intent is ignored here; the image comes from the file made in
                // takePicture() or from the restored path.
                case 9002:
                    handleImageFile(getSavedFile().orNull());
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String deviceModel = getDeviceModel();
        // Warns without blocking when the model has this prefix and the SDK is below Lollipop; the
        // Build reads sit in overridable methods.
        if (deviceModel.startsWith("Nexus ") && getSdkVersion() < getLollipopApiLevel()) {
            getView().showMessage(getView().getString(R.string.error_image_capture_invalid_device));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                storagePermissionGranted = permissionManager.isGrantResultGranted(grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag afterwards stops a later resume from starting another capture.
        if (storagePermissionGranted) {
            takePicture();
            storagePermissionGranted = false;
        }
    }

    public void prepareGalleryIntent(Intent intent) {
        intent.setType(MediaType.ANY_IMAGE_TYPE.toString());
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        getView().launchIntent(intent);
    }

    public void cancel() {
        getView().closeDialog();
    }

    public void takePicture() {
        // Without permission it only asks and returns; the file is created when takePicture() runs
        // again from onResume().
        if (!permissionManager.hasPermission(4)) {
            permissionManager.requestPermissionGroup(4, R.string.permission_dialog_storage_title,
                    R.string.permission_dialog_storage_message);
        } else {
            imageFile = createImageFile().orNull();
            if (imageFile == null) {
                getView().showMessage(getView().getString(R.string.error_image_storage_access));
            } else {
                // Stored as well so the file can be recovered from saved state.
                imageFilePath = imageFile.getPath();
                getView().showImageFile(imageFile);
            }
        }
    }

    Optional<File> createImageFile() {
        File file = null;
        try {
            // Named from the injected date format plus .jpg, e.g. a formatted value X gives X.jpg;
            // an IOException is logged and yields absent.
            file = new File(storageManager.getCamerasDirectory(), String.format("%s.jpg",
                    dateFormat.format(new Date())));
        } catch (IOException e) {
            Timber.d(e, "Error accessing storage");
        }

        return Optional.fromNullable(file);
    }

    Optional<File> getSavedFile() {
        // The live File wins; otherwise the restored path is rebuilt; absent when neither is set.
        if (imageFile != null) {
            return Optional.of(imageFile);
        } else {
            if (imageFilePath != null) {
                return Optional.of(new File(imageFilePath));
            } else {
                return Optional.absent();
            }
        }
    }

    int getLollipopApiLevel() {
        return Build.VERSION_CODES.LOLLIPOP;
    }

    String getDeviceModel() {
        return Build.MODEL;
    }

    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    void handleImageFile(File file) {
        // Null comes from an absent saved file; an error toast shows and the dialog dismisses.
        if (file == null) {
            Timber.e("Error retrieving file");
            getView().showToast(getView().getString(R.string.error_picture_taking_error));
            getView().dismissOnError();
        } else {
            Uri uri = toUri(file);
            getView().showImageUri(uri);
        }
    }

    Uri toUri(File file) {
        return Uri.fromFile(file);
    }
}
