package com.bratelor.android.imagechooser;

import java.io.File;

/**
 * Callback for the {@link com.bratelor.android.imagechooser.ChooseImageSourceFragment}
 */
public interface ChooseImageSourceFragment$ImageSelectListener {
    /**
     * @param selectedImage {@link java.io.File} pointing to a cropped image taken from
     *                      either the gallery or the camera, or <code>null</code> when the
     *                      image was removed.
     * @param from The dialog fragment instance that was created in order to get the
     *             image.
     */
    void onImageSelected(File selectedImage, ChooseImageSourceFragment from);
}
