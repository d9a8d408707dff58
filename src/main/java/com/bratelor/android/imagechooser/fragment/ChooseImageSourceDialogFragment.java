/*
 * Dialog that offers three choices: take a photo, pick from the gallery, or remove the image. Each
 * button is forwarded to ChooseImageSourcePresenter, and the dialog carries out the presenter's
 * requests through its presentation callbacks. A picked image goes to CropActivity with the stored
 * crop shape. A captured photo is passed to the listener as a File. Removal reports a null File
 * and then dismisses. The listener is set in newInstance and must be restored in onCreate, or the
 * dialog dismisses itself. Crop and showRemoveOption survive recreation through @State.
 */
package com.bratelor.android.imagechooser.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;
import com.bratelor.android.imagechooser.fragment.presentation.ChooseImageSourcePresentation;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.util.IntentManager;

import icepick.State;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class ChooseImageSourceDialogFragment extends BasePresenterDialogFragment implements ChooseImageSourcePresentation {

    public static final String TAG = ChooseImageSourceDialogFragment.class.getName();

    /**
     * Receives the chosen file, or null when the image is removed, together with the dialog that
     * reported it.
     */
    public interface ImageSelectListener {

        void onImageSelected(File file, ChooseImageSourceDialogFragment dialog);

    }

    /**
     * Crop shape passed on to CropActivity. This field and showRemoveOption are saved and restored
     * by the Icepick injector.
     */
    @State CropActivity.Crop crop;
    @State boolean showRemoveOption;

    @Inject ChooseImageSourcePresenter presenter;
    @Inject IntentManager intentManager;

    @BindView(R.id.progress) View progress;
    @BindView(R.id.content) View content;
    @BindView(R.id.button_remove) View removeImageView;

    /**
     * Created together with the fragment. It holds the listener set in newInstance and must find
     * it again in onCreate.
     */
    private final FragmentListenerDelegate<ImageSelectListener> listenerDelegate = new FragmentListenerDelegate<>(this);

    /**
     * Private, so code outside this class goes through newInstance, which also sets the arguments
     * and the listener.
     */
    private static ChooseImageSourceDialogFragment createFragment(CropActivity.Crop crop, boolean showRemoveOption) {
        final ChooseImageSourceDialogFragment dialog = new ChooseImageSourceDialogFragment();
        dialog.crop = crop;
        dialog.showRemoveOption = showRemoveOption;

        return dialog;
    }

    public static ChooseImageSourceDialogFragment newInstance(final CropActivity.Crop crop, boolean showRemoveOption, final ImageSelectListener imageSelectListener) {
        ChooseImageSourceDialogFragment dialog = createFragment(crop, showRemoveOption);
        // The arguments Bundle is left empty. Crop and showRemoveOption are kept in @State fields,
        // not in arguments.
        dialog.setArguments(new Bundle());
        dialog.listenerDelegate.setListener(imageSelectListener);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached only when a listener is restored; otherwise the error is
        // logged and dismiss() is called.
        if (listenerDelegate.restoreListener()) {
            setPresenter(presenter);
        } else {
            Timber.e("Dismissing dialog due to lack of listener");
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is set, so the title is
        // removed right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_image_picker, container, false);
        // Views must be bound before showRemoveOption is read so that removeImageView is not null.
        // GONE also removes the space the button takes in the layout.
        bindViews(v);

        if (!showRemoveOption) {
            removeImageView.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        super.injectComponent(component);

        // A ChooseImageSourceModule built around this fragment backs the subcomponent, which then
        // injects presenter and intentManager.
        component.createChooseImageSourceComponent(new ChooseImageSourceModule(this))
                .inject(this);
    }

    @Override
    public void dismissOnError() {
        dismiss();
    }

    @OnClick(R.id.button_gallery)
    void chooseFromGalleryPressed() {
        presenter.prepareGalleryIntent(new Intent());
    }

    @OnClick(R.id.button_remove)
    void removeImagePressed() {
        // The remove button goes through the presenter's cancel instead of calling closeDialog
        // directly.
        presenter.cancel();
    }

    @OnClick(R.id.button_take)
    void takePhotoPressed() {
        presenter.takePicture();
    }

    @Override
    public void onCaptureResult(Intent result) {
        // Progress replaces the content while the listener handles the file. INVISIBLE keeps the
        // content's space, so the dialog size does not jump.
        progress.setVisibility(View.VISIBLE);
        content.setVisibility(View.INVISIBLE);

        final Uri uri = result.getData();
        final File file = new File(uri.getPath());
        listenerDelegate.getListener().get().onImageSelected(file, this);
    }

    @Override
    public void showMessage(String message) {
        super.showErrorMessage(message, message);
    }

    @Override
    public void showToast(String message) {
        // getActivity returns null once the fragment is detached, so a message that arrives late
        // is dropped without showing a toast.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        // 9001: request code for picking an image
        startActivityForResult(Intent.createChooser(intent, getString(2131297687)), 9001);
    }

    @Override
    public void showImageUri(Uri imageUri) {
        CropActivity.start(this, imageUri, crop);
    }

    @Override
    public void onPickResult(Intent result) {
        Uri imageUri = result.getData();
        // A gallery result and a Uri from the presenter both open CropActivity with the same
        // stored crop shape.
        CropActivity.start(this, imageUri, crop);
    }

    @Override
    public void closeDialog() {
        // The listener gets null before dismiss is called, so it learns of the removal while the
        // dialog is still showing.
        listenerDelegate.getListener().get().onImageSelected(null, this);
        dismiss();
    }

    /**
     * The camera is launched for a result from this fragment, not from its activity, using the
     * file the presenter supplied.
     */
    @Override
    public void showImageFile(File file) {
        // 9002: request code for capturing a photo
        intentManager.launchCameraForResult(this, 9002, file);
    }
}
