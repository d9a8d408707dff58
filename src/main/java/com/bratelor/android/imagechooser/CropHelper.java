/*
 * Loads the image at the URI in CropArguments and saves bitmaps as PNG files in external storage.
 * The image is downsampled to fit available memory and rotated by the angle ImageResourceManager
 * reports. cropBitmap first has calculateSampleSize probe the bounds over its own stream, then
 * decodes again from the path or a fresh stream using that sample size. cropObservable and
 * saveBitmapObservable wrap cropBitmap and saveBitmap, so each subscription does the work once on
 * the subscribing thread and emits one value or an IOException error.
 */
package com.bratelor.android.imagechooser;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.util.IOUtil;
import com.bratelor.android.util.ImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class CropHelper {

  private Context context;
  private CropArguments cropArguments;
  private ImageResourceManager imageResourceManager;

  /**
   * The same config is used for the size estimate and the real decode, so the two agree.
   */
  static final Bitmap.Config DECODE_CONFIG = Bitmap.Config.RGB_565;

  @Inject
  public CropHelper(Context context, CropArguments cropArguments, ImageResourceManager imageResourceManager) {
    this.context = context;
    this.cropArguments = cropArguments;
    this.imageResourceManager = imageResourceManager;
  }

  private int calculateSampleSize(String path) throws IOException {
    // Turning the path into a file URI lets both kinds of input share the content-resolver probe.
    Uri uri = Uri.fromFile(new File(path));
    return calculateSampleSize(uri);
  }

  /**
   * Returns a power-of-two sample size at which the decoded image fits
   * in a third of the currently free memory.
   */
  private int calculateSampleSize(Uri uri) throws IOException {

    ContentResolver contentResolver = context.getContentResolver();
    InputStream input = null;
    try {
      input = contentResolver.openInputStream(uri);

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = DECODE_CONFIG;
      int initialSize = 1;
      options.inSampleSize = initialSize;
      // A bounds-only decode reads the dimensions without allocating pixels; on failure outWidth
      // and outHeight stay -1, which is checked below.
      options.inJustDecodeBounds = true;

      BitmapFactory.decodeStream(input, null, options);

      Runtime runtime = Runtime.getRuntime();
      long maxMemory = runtime.freeMemory() / 3;
      long imageSize = options.outHeight * options.outWidth * ImageUtil.getBytesPerPixel(options.inPreferredConfig);

      int numberOfAttemptsToFreeUpMemory = 0;
      if (options.outHeight != -1 && options.outWidth != -1) {
        // gc runs once, then free memory is read again up to ten times; if it is still zero an
        // IOException ends the probe.
        if (maxMemory == 0) {
          System.gc();
        }
        while (maxMemory == 0) {
          if (numberOfAttemptsToFreeUpMemory == 10) {
            throw new IOException("Free memory cannot be allocated, finishing!");
          }
          maxMemory = runtime.freeMemory() / 3;
          numberOfAttemptsToFreeUpMemory++;
        }
        long sampledSize = imageSize;
        // Example: with a 24,000,000-byte image and 5,000,000 allowed, a sample size of 2 gives
        // 6,000,000 and 4 gives 1,500,000, so 4 is returned.
        while (sampledSize > maxMemory) {
          options.inSampleSize = options.inSampleSize * 2;
          sampledSize = imageSize / (options.inSampleSize * options.inSampleSize);
        }
      } else {
        throw new IOException("error decoding the input stream, finishing!");
      }
      return options.inSampleSize;
    } catch (java.io.IOException e) {
      // The error is logged and rethrown; the finally block still closes the stream.
      Timber.d(e, "Error Decoding Bitmap");
      throw e;
    } finally {
      if (input != null) {
        IOUtil.closeQuietly(input);
      }
    }
  }

  /**
   * The file name has one-second resolution, so two saves within a second write to the same file.
   * The directory is made first if it does not exist yet.
   */
  public static Uri saveBitmap(final Bitmap bitmap) throws IOException {
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    String extension = ".png";
    String filename = timeStamp + extension;
    // A mkdirs failure is not checked here; it surfaces as an IOException from createNewFile or
    // the stream.
    File directory = new File(Environment.getExternalStorageDirectory(), "ExampleHome");
    directory.mkdirs();
    File file = new File(directory, filename);
    try {
      file.createNewFile();
      FileOutputStream out = new FileOutputStream(file);
      try {
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } finally {
        // Closed even if compress throws.
        out.close();
      }
    } catch (IOException e) {
      throw e;
    }
    return Uri.fromFile(file);
  }

  public Observable<Bitmap> cropObservable() {
    return Observable.create(new Observable.OnSubscribe<Bitmap>() {
      @Override
      public void call(Subscriber<? super Bitmap> subscriber) {
        try {
          Bitmap bitmap = cropBitmap();
          subscriber.onNext(bitmap);
          subscriber.onCompleted();
        } catch (IOException e) {
          subscriber.onError(e);
        }
      }
    });
  }

  public Observable<Uri> saveBitmapObservable(final Bitmap bitmap) {
    return Observable.create(new Observable.OnSubscribe<Uri>() {
      @Override
      public void call(Subscriber<? super Uri> subscriber) {
        try {
          Uri uri = saveBitmap(bitmap);
          subscriber.onNext(uri);
          subscriber.onCompleted();
        } catch (IOException e) {
          subscriber.onError(e);
        }
      }
    });
  }

  /**
   * A URI whose scheme starts with neither "file" nor "content" is not decoded, so bitmap stays
   * null.
   */
  public Bitmap cropBitmap() throws IOException {

    Uri inputUri = cropArguments.getUri();
    Bitmap bitmap = null;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = DECODE_CONFIG;
    options.inDither = true;
    options.inJustDecodeBounds = false;

    // The rotation is read from the original URI before decoding.
    float rotation = imageResourceManager.getRotation(inputUri);

    try {
      if (inputUri.getScheme().startsWith("file")) {
        String inputPath = inputUri.getPath();
        options.inSampleSize = calculateSampleSize(inputPath);
        bitmap = BitmapFactory.decodeFile(inputPath, options);

      } else if (inputUri.getScheme().startsWith("content")) {
        ContentResolver contentResolver = context.getContentResolver();
        options.inSampleSize = calculateSampleSize(inputUri);
        // A fresh stream is needed because the probe opened and closed its own.
        InputStream originalStream = contentResolver.openInputStream(inputUri);
        try {
          bitmap = BitmapFactory.decodeStream(originalStream, null, options);
        } finally {
          if (originalStream != null) {
            IOUtil.closeQuietly(originalStream);
          }
        }
      }
    } catch (FileNotFoundException e) {
      Timber.d(e, "Error Decoding Bitmap");
      throw e;
    } catch (IOException e) {
      throw e;
    }

    if (rotation != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(rotation);
      // Filtering smooths the rotated pixels; the unrotated bitmap is recycled right away to free
      // its memory.
      Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      bitmap.recycle();
      bitmap = newBitmap;
    }
    return bitmap;
  }
}
