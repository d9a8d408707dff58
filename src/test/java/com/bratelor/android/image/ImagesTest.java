package com.bratelor.android.image;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.shown;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.util.FileProviderUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The image screens: a smart app's images (as the image tile of its dashboard module, opened from the
 * main screen's solutions, opens them), newest first, and a list of image URLs (as an event's media
 * opens them), each in the main pager and its thumbnails, under a bar with the name, Up and Share;
 * Share hands on the image shown.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the dashboard's solutions show without scrolling
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class ImagesTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void aSmartAppsImageTileOpensItsImagesNewestFirst() {
    Activity images = openFrontDoorPhotos();

    ViewPager main = (ViewPager) await(images, R.id.activated_image);
    // the screen loads its images again as it resumes: its list is read once loaded
    await(() -> imageIds(main).equals(List.of("img-front-3", "img-front-2", "img-front-1")));
    await(() -> imageIds((ViewPager) images.findViewById(R.id.thumbnails_list)).equals(imageIds(main)));
    // its bar: the app's name, Up and Share
    await(() -> "Front Door Photos".equals(String.valueOf(bar(images).getTitle())));
    Toolbar bar = bar(images);
    assertEquals(List.of("Front Door Photos", "Share"), texts(bar));
    AppScreens.draw(images, "smartapp-images");
    tap(shown(bar, ImageButton.class).get(0));
    assertTrue(images.isFinishing());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theImageShownIsShared() throws IOException {
    Activity images = openFrontDoorPhotos();
    ViewPager main = (ViewPager) await(images, R.id.activated_image);
    await(() -> imageIds(main).size() == 3);
    // paged on to the second
    main.setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();

    // the app's folder on the phone's storage, which its saved pictures make
    File folder = new File(Environment.getExternalStorageDirectory(), "BrateLor");
    folder.mkdirs();
    tap(bar(images), "Share");
    Intent chooser = awaitStarted(images);
    Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    File picture = new File(folder, shared.getLastPathSegment());
    assertEquals(FileProvider.getUriForFile(images, FileProviderUtils.getProviderAuthority(images), picture), shared);
    byte[] jpeg = Files.readAllBytes(picture.toPath());
    Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    int colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    // img-front-2's green, as a JPEG keeps it
    assertEquals(0x1e, Color.red(colour), 8);
    assertEquals(0x84, Color.green(colour), 8);
    assertEquals(0x49, Color.blue(colour), 8);
  }

  @Test
  public void imageUrlsShowInTheirOrder() {
    BrateLorApplication app = signedIn.signIn();
    ArrayList<String> urls = new ArrayList<>(List.of("https://api.vendor.example/img-front-1",
        "https://api.vendor.example/img-front-2"));
    Activity images = Robolectric.buildActivity(UrlImagesActivity.class, UrlImagesActivity.createIntent(app, urls))
        .setup().visible().get();

    ViewPager main = (ViewPager) await(images, R.id.activated_image);
    assertEquals(urls, imageIds(main));
    await(() -> main.findViewWithTag(urls.get(0)) != null);
    // its bar: the app's name, Up and Share
    assertEquals(List.of(app.getString(R.string.app_name), "Share"), texts(bar(images)));
    assertEquals(1, shown(bar(images), ImageButton.class).size());
  }

  private Activity openFrontDoorPhotos() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();

    await(() -> texts(primary.get().getWindow().getDecorView()).contains("Front Door Photos"));
    tap(primary.get().getWindow().getDecorView(), "Front Door Photos");
    FragmentWrapperActivity module = openWrappedOnTop(primary, PlusModuleFragment.class);
    awaitShown(module, SmartAppImageTileView.class, "Front Door Photos").performClick();
    return open(SmartAppImagesActivity.class, awaitStarted(module, SmartAppImagesActivity.class));
  }

  private static Toolbar bar(Activity activity) {
    return shown(activity.getWindow().getDecorView(), Toolbar.class).get(0);
  }

  private static List<String> imageIds(ViewPager pager) {
    ImagesAdapter adapter = (ImagesAdapter) pager.getAdapter();
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getImageId(i));
    return ids;
  }
}
