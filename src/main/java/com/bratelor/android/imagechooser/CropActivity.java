/*
 * Lets the user crop an image given by URI with a circular or rectangular crop view, then saves
 * the crop as a PNG and returns its file URI as the activity result. start launches it for a
 * result and passes the crop type as an extra, and onCreate turns that extra into the matching
 * view. onResume decodes the image on a background task behind a progress dialog tagged "pdf",
 * unless the view already holds an image, and onPause cancels that task. loadBitmap picks a
 * power-of-two sample size that keeps the decode under a third of free heap, then rotates the
 * bitmap by the angle the image manager reports.
 */
package com.bratelor.android.imagechooser;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.ProgressDialogFragment;
import com.bratelor.android.util.IOUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class CropActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Callers compare the requestCode they get in onActivityResult against this value.
   */
  public static final int CROP_ACTIVITY_REQUEST_CODE = 2525;
  /**
   * Result code set when writing the PNG throws; it differs from Activity.RESULT_OK (-1) and
   * RESULT_CANCELED (0).
   */
  public static final int RESULT_ERROR = 5641;
  private static final String CROP_ACTIVITY_MODE_EXTRA_STRING_KEY = "CROP_ACTIVITY_MODE_EXTRA_STRING_KEY";
  /**
   * sampleSizeForUri lets a decoded bitmap use at most freeMemory / 3 bytes.
   */
  private static final long MAX_RAM_USAGE_DIVISOR = 3L;

  public enum Crop {
    CIRCLE, RECTANGLE
  }

  /**
   * Both crop views implement this; isReady decides whether onResume loads the image again.
   */
  public interface ImageCropInterface {
    boolean isReady();
    Bitmap getCroppedBitmap();
    void setImageBitmap(Bitmap bitmap);
  }

  ImageCropInterface cropView;
  @Inject ImageResourceManager imageResourceManager;

  /**
   * The crop type travels as its enum name and is read back with Crop.valueOf in onCreate; the
   * result goes to the fragment's onActivityResult.
   */
  public static void start(Fragment activity, Uri uri, Crop cropType) {
    Intent intent = new Intent(activity.getActivity(), CropActivity.class);
    intent.setData(uri);
    intent.putExtra(CROP_ACTIVITY_MODE_EXTRA_STRING_KEY, cropType.toString());
    activity.startActivityForResult(intent, CROP_ACTIVITY_REQUEST_CODE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_crop);

    FrameLayout cropViewContainer = (FrameLayout) findViewById(R.id.cropview_container);
    // valueOf throws if the extra is missing or is not the name of a Crop constant.
    Crop cropType = Crop.valueOf(getIntent().getStringExtra(CROP_ACTIVITY_MODE_EXTRA_STRING_KEY));

    if (cropType == Crop.CIRCLE) {
      CircleCropView circleCropView = new CircleCropView(getApplicationContext());
      circleCropView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                  ViewGroup.LayoutParams.MATCH_PARENT));
      cropViewContainer.addView(circleCropView);
      cropView = circleCropView;

    } else if (cropType == Crop.RECTANGLE) {
      RectCropView recCropView = new RectCropView(getApplicationContext());
      recCropView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                               ViewGroup.LayoutParams.MATCH_PARENT));
      cropViewContainer.addView(recCropView);
      cropView = recCropView;

    } else {
      // Reached only if a Crop constant has no matching view branch above.
      throw new UnsupportedOperationException("Unknown crop type");
    }

    findViewById(R.id.save_image_btn).setOnClickListener(this);
    findViewById(R.id.close_btn).setOnClickListener(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Cancelling and clearing the field stops a task started for this resume from touching the
    // view after the activity leaves the foreground.
    if (bitmapTask != null) {
      bitmapTask.cancel(true);
      bitmapTask = null;
    }
  }

  private AsyncTask<Void, Void, Bitmap> bitmapTask;

  @Override
  protected void onResume() {
    super.onResume();

    // Dismiss the progress dialog if it exists
    if (getSupportFragmentManager().findFragmentByTag("pdf") != null) {
      ((ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag("pdf")).dismiss();
    }

    // If the view already holds an image, for example on a later resume of the same instance,
    // nothing is decoded again.
    if (!cropView.isReady()) {
      bitmapTask = new AsyncTask<Void, Void, Bitmap>() {

        private ProgressDialogFragment progressDialog;

        @Override
        protected void onPreExecute() {
          progressDialog = ProgressDialogFragment.newInstance(R.string.loading, R.string.loading, true);
          // Not cancelable, so the user cannot dismiss it while decoding is still running.
          progressDialog.setCancelable(false);
          progressDialog.show(getSupportFragmentManager(), "pdf");
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
          return decodeInBackground(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
          onBitmapLoaded(bitmap);
        }

        protected Bitmap decodeInBackground(Void... params) {
          return loadBitmap();
        }

        protected void onBitmapLoaded(Bitmap bitmap) {
          // A cancelled task touches neither the view nor the dialog; onResume dismisses a
          // leftover dialog by its tag.
          if (!isCancelled()) {
            if (bitmap == null) {
              // Null means decoding failed or the URI scheme was neither file nor content.
              showErrorAndFinish();

            } else {
              cropView.setImageBitmap(bitmap);
            }
            // dismissAllowingStateLoss does not throw if the activity state has already been
            // saved.
            progressDialog.dismissAllowingStateLoss();
          }
        }
      };

      bitmapTask.execute();
    }
  }

  @Override
  protected void resolveDependencies(ActivityComponent daggerComponent) {
    super.resolveDependencies(daggerComponent);
    daggerComponent.inject(this);
  }

  /**
   * Runs on the background thread, and returns null for schemes other than file and content or
   * when the file is not found.
   */
  final Bitmap loadBitmap() {
    Intent intent = getIntent();
    Uri imageUri = intent.getData();

    Bitmap b = null;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    // RGB_565 stores two bytes per pixel and has no alpha channel.
    opts.inPreferredConfig = Bitmap.Config.RGB_565;
    opts.inDither = true;
    opts.inJustDecodeBounds = false;

    float degrees = imageResourceManager.getRotationDegrees(imageUri);

    try {
      if (imageUri.getScheme().startsWith("file")) {
        String path = imageUri.getPath();
        opts.inSampleSize = sampleSizeForPath(path);
        b = BitmapFactory.decodeFile(path, opts);

      } else if (imageUri.getScheme().startsWith("content")) {
        ContentResolver cr = getContentResolver();
        // The sample size probe opens its own stream, so a content image is read twice.
        opts.inSampleSize = sampleSizeForUri(imageUri);
        InputStream inputStream = cr.openInputStream(imageUri);
        try {
          b = BitmapFactory.decodeStream(inputStream, null, opts);
        } finally {
          if (inputStream != null) {
            // The finally block closes the stream even when decoding throws.
            IOUtil.closeQuietly(inputStream);
          }
        }
      }

    } catch (FileNotFoundException e) {
      Timber.d(e, "Error Decoding Bitmap");
    }

    // Rotate the image if required
    if (degrees != 0 && b != null) {
      Matrix matrix = new Matrix();
      matrix.postRotate(degrees);
      Bitmap oldBitmap = b;
      // Rotating by 90 or 270 degrees swaps width and height; the source is recycled once the
      // rotated copy exists.
      b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
      oldBitmap.recycle();
    }

    return b;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.close_btn:
        finish();
        break;
      case R.id.save_image_btn:
        // saveImage sets the result before finish, so the caller receives it.
        saveImage();
        finish();
        break;
      default:
        break;
    }
  }

  private void saveImage() {
    // If no cropped bitmap comes back, the error alert is shown and the activity closes.
    Bitmap bitmap = cropView.getCroppedBitmap();

    if (bitmap != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
      // The name is a 15-character timestamp to the second, followed by .png.
      String fileName = sdf.format(new Date()) + ".png";

      File root = new File(Environment.getExternalStorageDirectory(), "BrateLor");
      // If mkdirs fails, createNewFile throws and the error branch runs.
      root.mkdirs();

      File outputFile = new File(root, fileName);
      try {
        outputFile.createNewFile();
        FileOutputStream ostream = new FileOutputStream(outputFile);
        try {
          // PNG is lossless, so the quality value of 100 has no effect.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
        } finally {
          ostream.close();
        }
      } catch (Exception e) {
        Timber.d(e, "Error saving image");
        // The intent is empty; onClick's finish then delivers RESULT_ERROR.
        setResult(RESULT_ERROR, new Intent());
        return;
      }

      Uri outputPath = Uri.fromFile(outputFile);
      Intent intent = new Intent();
      intent.setData(outputPath);
      setResult(Activity.RESULT_OK, intent);

    } else {
      showErrorAndFinish();
    }
  }

  private int sampleSizeForPath(String path) {
    // Wraps the path in a file URI so that ContentResolver.openInputStream can read it like a
    // content URI.
    return sampleSizeForUri(Uri.fromFile(new File(path)));
  }

  /**
   * Worked example: a 4000x3000 image needs 48,000,000 bytes at 4 per pixel; with 30,000,000 free,
   * maxByte is 10,000,000; sample 2 gives 2000x1500 (12,000,000), sample 4 gives 1000x750
   * (3,000,000), so 4 is returned.
   */
  private int sampleSizeForUri(Uri uri) {
    // Decode image size
    ContentResolver cr = getContentResolver();

    int sampleSize = 1;
    InputStream inputStream = null;

    try {
      inputStream = cr.openInputStream(uri);
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
      opts.inSampleSize = sampleSize;
      // Only outWidth and outHeight are filled in; no pixel memory is allocated.
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(inputStream, null, opts);

      // Limit the decoded bitmap to a fraction of the free memory
      long maxByte = Runtime.getRuntime().freeMemory() / MAX_RAM_USAGE_DIVISOR;
      long requestedByte = opts.outHeight * opts.outWidth * 4;

      while (requestedByte > maxByte) {
        sampleSize *= 2;
        opts.inSampleSize = sampleSize;
        // Each probe reads the stream to the end, so it is closed and reopened before each retry.
        IOUtil.closeQuietly(inputStream);
        inputStream = cr.openInputStream(uri);
        BitmapFactory.decodeStream(inputStream, null, opts);

        requestedByte = opts.outHeight * opts.outWidth * 4;
      }

    } catch (FileNotFoundException | NullPointerException e) {
      // After an error, the sample size reached so far is returned, which is 1 if the failure came
      // before the loop.
      Timber.d(e, "Error Decoding Bitmap");
    } finally {
      if (inputStream != null) {
        IOUtil.closeQuietly(inputStream);
      }
    }
    return sampleSize;
  }

  /**
   * Called from the load callback on the main thread and from saveImage; onClick may call finish
   * again afterward.
   */
  final void showErrorAndFinish() {
    SmartAlertOverlayActivity.show(CropActivity.this, getString(R.string.alert_message_general_error),
                                SmartAlert.NotificationType.ERROR);
    finish();
  }
}
