/*
 * View contract driven by the crop presenter: showing progress and errors, choosing the crop
 * shape, showing the bitmap, reading it back for saving, and returning a result before finishing.
 */
package com.bratelor.android.imagechooser.activity.presentation;

import android.content.Intent;
import android.graphics.Bitmap;

public interface CropPresentation {
    void showProgress();

    void hideProgress();

    void finishCrop();

    void showBitmap(Bitmap bitmap);

    void setActivityResult(int resultCode, Intent data);

    Bitmap getBitmap();

    boolean isLoading();

    void showCircleCrop();

    void showRectangleCrop();

    void showError();
}
