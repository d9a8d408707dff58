/*
 * Screen where the user crops an image, driven by an injected CropPresenter that calls back
 * through the CropPresentation methods here. start packs the image Uri and the crop shape into
 * CropArguments under an extra key. resolveDependencies reads that key back to build the crop
 * module. showCircleCrop or showRectangleCrop must run before getBitmap, showBitmap or isLoading,
 * which use the crop view they install. hideProgress needs showProgress to have created the dialog
 * first.
 */
package com.bratelor.android.imagechooser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.ProgressDialogFragment;
import com.bratelor.android.imagechooser.CircleCropView;
import com.bratelor.android.imagechooser.RectCropView;
import com.bratelor.android.imagechooser.activity.di.module.CropModule;
import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.activity.presenter.CropPresenter;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.mvp.BasePresenterActivity;

import javax.inject.Inject;

public class CropActivity extends BasePresenterActivity implements CropPresentation {

    /**
     * Common surface of the circle and rectangle crop views, so the activity drives either one the
     * same way.
     */
    public interface ImageCropInterface {
        boolean hasImage();
        Bitmap getCroppedBitmap();
        void setImageBitmap(Bitmap bitmap);
    }

    public enum Crop {
        CIRCLE,
        RECTANGLE
    }

    @Inject CropPresenter presenter;

    private ImageCropInterface cropView;
    private ProgressDialogFragment progressDialog;

    public static void start(final Fragment fragment, final Uri originalImageUri, final Crop crop) {
        Intent intent = new Intent(fragment.getActivity(), CropActivity.class);
        // Crop does not override toString, so the arguments carry the constant's name, such as
        // RECTANGLE.
        CropArguments args = new CropArguments(originalImageUri, crop.toString());
        intent.putExtra("keyCropArguments", args);
        // The result comes back to this fragment's onActivityResult under this request code.
        fragment.startActivityForResult(intent, 2525);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_activity);
        // Binding must follow setContentView, because the buttons are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        registerPresenter(presenter);
    }

    @Override
    public void setActivityResult(int resultCode, Intent data) {
        setResult(resultCode, data);
    }

    @Override
    protected void resolveDependencies(final ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);

        // This is the same key that start writes, and the arguments are handed to CropModule
        // together with this activity.
        CropArguments args = getIntent().getParcelableExtra("keyCropArguments");
        activityComponent.createCropComponent(new CropModule(this, args)).inject(this);
    }

    @Override
    public void showCircleCrop() {
        FrameLayout view = (FrameLayout) findViewById(R.id.crop_view);
        CircleCropView cropView = new CircleCropView(getApplicationContext());
        cropView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));
        view.addView(cropView);
        // The field keeps the most recently installed view. Calling both show methods adds two
        // views, and later calls reach only the second.
        this.cropView = cropView;
    }

    @Override
    public void showRectangleCrop() {
        FrameLayout view = (FrameLayout) findViewById(R.id.crop_view);
        RectCropView cropView = new RectCropView(getApplicationContext());
        cropView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));
        view.addView(cropView);
        this.cropView = cropView;
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError() {
        SmartAlertOverlayActivity.show(this, getString(R.string.error_cropping), SmartAlert.NotificationType.ERROR);
        // The alert is shown first, then the activity closes without setting a result here.
        finish();
    }

    @Override
    public void finishCrop() {
        finish();
    }

    @Override
    public Bitmap getBitmap() {
        return cropView.getCroppedBitmap();
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        cropView.setImageBitmap(bitmap);
    }

    @Override
    public void showProgress() {
        progressDialog = ProgressDialogFragment.newInstance(R.string.loading_images, R.string.loading_images, true);
        progressDialog.setCancelable(false);
        progressDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean isLoading() {
        return cropView.hasImage();
    }

    @OnClick
    public void onClickCrop() {
        presenter.saveCroppedImage();
    }

    @OnClick
    public void onClickCancel() {
        presenter.cancel();
    }
}
