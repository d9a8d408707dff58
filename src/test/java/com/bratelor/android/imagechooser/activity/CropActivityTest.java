/*
 * Drives CropActivity the way a picking screen does: a bare fragment in a FragmentWrapperActivity
 * starts it with a content Uri, and the test builds the crop screen from the intent that the host
 * recorded as started for a result. The Uri's bytes come from a stream supplier registered on the
 * content resolver, so no gallery or network is needed. One test taps crop and reads the saved PNG
 * back from the result's file path. The other hands over bytes that are not an image, and the
 * screen then closes by itself and starts an alert screen.
 */
package com.bratelor.android.imagechooser.activity;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A picked image opened in the circle crop screen is loaded into the crop view; "crop" saves the
 * cropped square as a PNG and returns its file Uri as the screen's result. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

  @Test
  public void croppingAPickedImageReturnsTheSavedPng() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    // The host activity exists only so the picker fragment can be attached; CropActivity.start is
    // given that fragment, and the start is recorded on the host's shadow.
    FragmentWrapperActivity host = Robolectric.buildActivity(FragmentWrapperActivity.class).setup().get();
    Fragment picker = new Fragment();
    host.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
    // A 400 by 300 bitmap filled with solid blue and encoded as lossless PNG, so the pixel read
    // after cropping can be compared exactly with Color.BLUE.
    Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    picked.eraseColor(Color.BLUE);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    picked.compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri gallery = Uri.parse("content://media/external/images/media/7");
    // The supplier builds a new stream on each call, so every read of the Uri starts from the
    // first byte of the PNG.
    shadowOf(host.getContentResolver()).registerInputStreamSupplier(gallery,
        () -> new ByteArrayInputStream(png.toByteArray()));
    CropActivity.start(picker, gallery, CropActivity.Crop.CIRCLE);
    ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class,
        shadowOf(host).getNextStartedActivityForResult().intent).setup().visible();
    await(() -> crop.get().isLoading()); // the picked image is loaded
    crop.get().findViewById(R.id.click_crop_button).performClick();
    await(() -> crop.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
    // The result intent's data is a file Uri, and its path is opened directly as a file.
    Bitmap cropped = BitmapFactory.decodeStream(
        new FileInputStream(shadowOf(crop.get()).getResultIntent().getData().getPath()));
    assertEquals(639, cropped.getWidth());
    // x = 319 is the middle of 639 columns (0 to 638), so this pixel is the crop's centre.
    assertEquals(Color.BLUE, cropped.getPixel(319, 319)); // the picked image inside the circle
  }

  @Test
  public void aPickedFileThatIsNoImageShowsTheErrorAndCloses() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    FragmentWrapperActivity host = Robolectric.buildActivity(FragmentWrapperActivity.class).setup().get();
    Fragment picker = new Fragment();
    host.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
    // Plain text bytes under a file Uri, so decoding them as an image fails.
    Uri gallery = Uri.parse("content://media/external/file/8");
    shadowOf(host.getContentResolver()).registerInputStreamSupplier(gallery,
        () -> new ByteArrayInputStream("notes, not a picture".getBytes()));
    CropActivity.start(picker, gallery, CropActivity.Crop.CIRCLE);
    ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class,
        shadowOf(host).getNextStartedActivityForResult().intent).setup().visible();
    // No crop button is tapped here; the screen finishing is what the failed load leads to.
    await(() -> crop.get().isFinishing());
    // The error is shown as a separate SmartAlertOverlayActivity, which the crop screen starts as
    // its next activity.
    assertEquals(SmartAlertOverlayActivity.class.getName(),
        shadowOf(crop.get()).getNextStartedActivity().getComponent().getClassName());
  }
}
