/*
 * Keeps the avatar image the user picked and shows it. onImageSelected stores the file, marks a
 * selection, loads either the file or the default contact_big drawable into the image view through
 * Picasso, and closes the dialog. ContactEditFragment reads getImageFile when saving.
 */
package com.bratelor.android.contactbook.edit;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.squareup.picasso.Picasso;

import java.io.File;

final class ContactImageUpdateObserver implements ChooseImageSourceDialogFragment.ImageSelectListener {
    private final Picasso picasso;
    private final ImageView imageView;

    private File imageFile;
    /**
     * True after any callback, including one with a null file, so it can differ from
     * getImageFile() != null.
     */
    private boolean hasSelection = false;

    ContactImageUpdateObserver(@NonNull final Picasso picasso, @NonNull final ImageView imageView) {
        this.imageView = imageView;
        this.picasso = picasso;
    }

    @Override
    public void onImageSelected(final File file, @NonNull final ChooseImageSourceDialogFragment dialog) {
        imageFile = file;
        hasSelection = true;
        if (file != null) {
            // Removing Picasso's cached entry for this file first makes a re-picked image at the
            // same path load fresh.
            picasso.invalidate(file);
            picasso.load(file).into(imageView);
        } else {
            picasso.load(R.drawable.contact_big).into(imageView);
        }
        dialog.dismiss();
    }

    public File getImageFile() {
        return imageFile;
    }

    public boolean isImageSelected() {
        return hasSelection;
    }
}
