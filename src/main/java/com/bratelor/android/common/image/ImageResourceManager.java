package com.bratelor.android.common.image;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.bratelor.android.util.FileUtils;
import com.bratelor.android.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Finds image rotation from the media store orientation column, falling back to the image's EXIF
 * tag.
 */
public class ImageResourceManager {

  private final FileUtils fileUtils;
  private final ContentResolver contentResolver;

  @Inject
    /* Package */
  ImageResourceManager(FileUtils fileUtils,
                       ContentResolver contentResolver) {
    this.fileUtils = fileUtils;
    this.contentResolver = contentResolver;
  }

  /**
   * Copies image information to a temp file and attempts to read orientation info from it if needed.
   *
   * @param imageUri - A Uri that points to the media you want to get the rotations for.
   * @return degrees of rotation for the image, or 0 if none is found
   */
  public int getRotationDegrees(Uri imageUri) {
    // A non-zero media store orientation wins; EXIF is read only when the query yields 0 or no
    // row.
    int rotation = queryOrientation(imageUri);
    if (rotation != 0) {
      return rotation;
    }

    File tempFile = null;
    InputStream inputStream = null;
    FileOutputStream outputStream = null;

    try {
      // EXIF is read from a temporary copy because ExifInterface is built here from a file path,
      // not a stream.
      tempFile = File.createTempFile(Long.toString(System.currentTimeMillis()), null);
      inputStream = contentResolver.openInputStream(imageUri);
      outputStream = new FileOutputStream(tempFile);
      fileUtils.copy(inputStream, outputStream);

      rotation = readExifRotation(tempFile);
    } catch (IOException e) {
      Timber.i(e, "Could not get exif data on image. Image will not be rotated.");
    } finally {
      // The streams are closed and the temporary copy deleted on success and failure alike.
      IOUtil.close(inputStream, outputStream);
      if (tempFile != null) {
        tempFile.delete();
      }
    }
    return rotation;
  }

  private int queryOrientation(Uri imageUri) {
    int rotation = 0;
    Cursor cursor = null;
    try {
      // If the provider throws IllegalArgumentException for this query, it is logged and the
      // cursor stays null.
      cursor = contentResolver.query(imageUri,
                                     new String[]{MediaStore.Images.ImageColumns.ORIENTATION},
                                     null, null, null);
    } catch (IllegalArgumentException e) {
      Timber.i(e, "Database Read Exception");
    }

    // Only the first row is read; a null or empty cursor leaves rotation at 0.
    if (cursor != null) {
      try {
        if (cursor.getCount() >= 1) {
          cursor.moveToFirst();
          rotation = cursor.getInt(0);
        }
      } finally {
        cursor.close();
      }
    }
    return rotation;
  }

  private int readExifRotation(File image) throws IOException {
    int rotation = 0;
    ExifInterface exifInterface = new ExifInterface(image.getAbsolutePath());
    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    // Only the three plain rotations map to degrees; mirrored or transposed orientations and a
    // missing tag give 0.
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
    }

    return rotation;
  }

  /**
   * Returns the rotation in degrees for an image, or 0 for file Uris and Uris of the
   * android media content provider.
   *
   * @param imageUri - A Uri that points to the image.
   * @return degrees of rotation for the image
   */
  public int getRotation(Uri imageUri) {
    boolean isFileUri = "file".equals(imageUri.getScheme());
    boolean isMediaProviderUri = "content".equals(imageUri.getScheme())
      && MediaStore.AUTHORITY.equals(imageUri.getAuthority());
    return (isFileUri || isMediaProviderUri) ? 0 : getRotationDegrees(imageUri);
  }

}
