/*
 * Callbacks the presenter drives on its view: showing a chosen image as a file or URI, forwarding
 * activity results, launching intents, messages and closing the dialog.
 */
package com.bratelor.android.imagechooser.fragment.presentation;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public interface ChooseImageSourcePresentation {
    void showImageUri(Uri imageUri);

    void showImageFile(File imageFile);

    void dismissOnError();

    void closeDialog();

    void onCaptureResult(Intent data);

    void launchIntent(Intent intent);

    void showMessage(String message);

    void onPickResult(Intent data);

    void showToast(String message);

    String getString(int resId);
}
