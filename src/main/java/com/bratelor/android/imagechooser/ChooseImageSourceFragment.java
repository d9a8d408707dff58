package com.bratelor.android.imagechooser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.common.base.Optional;
import com.google.common.net.MediaType;
import com.bratelor.android.R;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;
import com.bratelor.android.util.ExternalStorageManager;
import com.bratelor.android.util.IntentManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Dialog that lets the user take a photo, choose an image from the gallery or remove the
 * current image. A taken or chosen image is cropped and then handed to a
 * {@link ChooseImageSourceFragment$ImageSelectListener}.
 */
public class ChooseImageSourceFragment extends BaseDialogFragment {

    public static final String TAG = ChooseImageSourceFragment.class.getSimpleName();

    View contentView;
    View progressView;
    View removeImageView;

    @Inject IntentManager intentManager;
    @Inject ExternalStorageManager externalStorageManager;
    @Inject SimpleDateFormat dateFormat;
    /**
     * The path is saved with instance state and the File is not, so after recreation the camera
     * result is found through this path.
     */
    String imageFilePath;
    boolean showRemoveOption;
    private static final int CALLBACK_TYPE_BY_ACTIVITY = 1;
    private static final int CALLBACK_TYPE_BY_FRAGMENT = 2;
    private static final int CALLBACK_TYPE_TRANSIENT = 3;
    /**
     * The mode is saved with instance state, so ensureListener uses the same listener source after
     * recreation.
     */
    int callbackMode = CALLBACK_TYPE_TRANSIENT;
    CropActivity.Crop crop;
    /**
     * This is never saved, so in transient mode it is null after the fragment is recreated.
     */
    private ChooseImageSourceFragment$ImageSelectListener listener;
    private SmartAlert alert = SmartAlert.create();
    private File imageFile;

    private static ChooseImageSourceFragment createInstance(CropActivity.Crop crop, boolean showRemove) {
        ChooseImageSourceFragment fragment = new ChooseImageSourceFragment();
        fragment.crop = crop;
        fragment.showRemoveOption = showRemove;
        return fragment;
    }

    /**
     * The callback is held only in memory. If the fragment is recreated, ensureListener finds no
     * listener and reports failure.
     */
    public static ChooseImageSourceFragment newInstance(CropActivity.Crop type, boolean showRemove,
            ChooseImageSourceFragment$ImageSelectListener callback) {
        ChooseImageSourceFragment f = createInstance(type, showRemove);
        f.callbackMode = CALLBACK_TYPE_TRANSIENT;
        f.listener = callback;
        return f;
    }

    /**
     * The framework keeps the target fragment across recreation, so this mode survives where the
     * transient one does not.
     */
    public static <L extends Fragment & ChooseImageSourceFragment$ImageSelectListener> ChooseImageSourceFragment newInstanceForFragment(CropActivity.Crop type, boolean showRemove, L l) {
        ChooseImageSourceFragment f = createInstance(type, showRemove);
        f.callbackMode = CALLBACK_TYPE_BY_FRAGMENT;
        f.setTargetFragment(l, 0);
        return f;
    }


    /**
     * The path is stored before the capture starts so that the result handler can find the file
     * after recreation. If there is no storage, an alert is shown and no capture starts.
     */
    void takePhoto() {
        this.imageFile = createImageFile().orNull();
        if (this.imageFile == null) {
            alert = SmartAlert.showMessage(getActivity(), "Unable to access storage to save an image to.");
        } else {
            this.imageFilePath = this.imageFile.getPath();
            // 9002 must match the camera case in onActivityResult.
            this.intentManager.launchCameraForResult(this, 9002, this.imageFile);
        }
    }

    void chooseFromGallery() {
        Intent intent = new Intent();
        intent.setType(MediaType.c.toString());
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // 9001 must match the gallery case in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_picture)), 9001);
    }

    void removeImage() {
        // A null file means "image removed", as documented on the listener.
        this.listener.onImageSelected(null, this);
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Pre-Lollipop Nexus devices get a warning alert as soon as the dialog attaches.
        if (Build.MODEL.startsWith("Nexus ") && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.alert = SmartAlert.showMessageRes(activity, R.string.camera_not_supported)
                    .keepVisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, including recreation, which is the only point where a lost
        // listener is detected.
        if (!ensureListener()) {
            Timber.e("Dismissing dialog due to lack of listener");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_image_source, container, false);
        // Binding must come first, because it assigns removeImageView.
        bindViews(root);
        if (!this.showRemoveOption) {
            this.removeImageView.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is done
        // here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_ERROR is checked before RESULT_OK. Any other result code, such as a cancel, does nothing.
        if (CropActivity.RESULT_ERROR == resultCode) {
            SmartAlertOverlayActivity.show(getActivity(),
                    getString(R.string.error_message_general),
                    SmartAlert.NotificationType.ERROR);
        } else if (Activity.RESULT_OK == resultCode) {
            // 9001: gallery pick, 9002: camera capture, CROP_ACTIVITY_REQUEST_CODE: crop result
            switch (requestCode) {
                case 9001:
                    CropActivity.startForResult(this, data.getData(), this.crop); // Crop and pass the path from this new location to the listener
                    break;
                case 9002:
                    // The field can be null after recreation, so the saved path is used instead.
                    File imageFile = getSavedImageFile().orNull();
                    if (imageFile == null) {
                        SmartAlertOverlayActivity.show(getActivity(), getString(R.string.error_message_general),
                                SmartAlert.NotificationType.ERROR);
                        Timber.e("Error retrieving file");
                        dismiss();
                        return;
                    }
                    CropActivity.startForResult(this, Uri.fromFile(imageFile), this.crop);
                    break;
                case CropActivity.CROP_ACTIVITY_REQUEST_CODE:
                    showSelectedImage(data);
                    break;
            }
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    /**
     * Creates a time-stamped .jpg file in external storage for the camera to write to.
     *
     * @return an {@link Optional} containing the file, or an absent one if storage could not be
     * accessed.
     */
    private Optional<File> createImageFile() {
        // It stays null when storage access throws, which gives an absent result.
        File output = null;
        try {
            File cameraLocation = externalStorageManager.getStorageDirectory();
            output = new File(cameraLocation, dateFormat.format(new Date()) + ".jpg");
        } catch (IOException e) {
            Timber.d(e, "Error accessing storage");
        }
        return Optional.fromNullable(output);
    }

    /**
     * Returns the camera output file, falling back to the saved path when the file reference
     * itself was lost.
     */
    private Optional<File> getSavedImageFile() {
        // The live File is preferred. The result is absent only when both the File and the path
        // are null.
        if (null != this.imageFile) {
            return Optional.of(this.imageFile);
        } else if (null != this.imageFilePath) {
            return Optional.of(new File(this.imageFilePath));
        }
        return Optional.absent();
    }

    /**
     * Shows the progress view and passes the cropped image returned by
     * {@link com.bratelor.android.imagechooser.CropActivity} to the listener.
     *
     * @param data The result intent whose data points to the cropped image
     */
    private void showSelectedImage(Intent data) {
        progressView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content's space, so the dialog does not resize while progress shows.
        contentView.setVisibility(View.INVISIBLE);

        Uri bitmapUri = data.getData();
        // Only the URI path is used, so the result must be a file-style URI.
        File imageFile = new File(bitmapUri.getPath());
        listener.onImageSelected(imageFile, this);
    }

    /**
     * Resolves the listener according to the callback mode: the host Activity, the target
     * fragment, or the listener given on creation.
     *
     * @return <code>true</code> if a usable listener is set.
     */
    private boolean ensureListener() {
        switch (callbackMode) {
            case CALLBACK_TYPE_BY_ACTIVITY:
                if (null != listener) {
                    // A preset listener that is not the host Activity is rejected. The cast below
                    // throws if the Activity does not implement the listener.
                    if (listener != getActivity()) {
                        throw new IllegalArgumentException(getActivity().toString() +
                                " must be the Activity that contains this fragment.");
                    }
                }
                listener = (ChooseImageSourceFragment$ImageSelectListener) getActivity();
                break;
            case CALLBACK_TYPE_BY_FRAGMENT:
                // This returns false instead of throwing, so the caller can log the problem and
                // stop.
                if (null == this.getTargetFragment()) {
                    Timber.e("Error retrieving target fragment. Check that the same fragment manager was used" +
                            " to add this dialog and that the Fragment is never manually removed.");
                    return false;
                }
                if (!(getTargetFragment() instanceof ChooseImageSourceFragment$ImageSelectListener)) {
                    Timber.e("Target fragment does not implement ImageSelectListener. Check for errors" +
                            " in the state management of the host Activity / Fragment.");
                    return false;
                }
                listener = (ChooseImageSourceFragment$ImageSelectListener) getTargetFragment();
                break;
            case CALLBACK_TYPE_TRANSIENT:
                if (null == listener) {
                    Timber.e("Transient listener reference lost due to process death.");
                    return false;
                }
                break; // Listener was given when the fragment was created.
        }
        return true;
    }

}
