package com.bratelor.android.image;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.open;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.tiles.SmartAppImageTileView;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.plus.fragment.PlusModuleFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The image screens: a smart app's images (as the image tile of its dashboard module, opened from the
 * main screen's solutions, opens them), newest first, and a list of image URLs (as an event's media
 * opens them), each in the main pager and its thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the dashboard's solutions show without scrolling
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class ImagesTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aSmartAppsImageTileOpensItsImagesNewestFirst() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> primary = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    shadowOf(Looper.getMainLooper()).idle();

    await(() -> texts(primary.get().getWindow().getDecorView()).contains("Front Door Photos"));
    tap(primary.get().getWindow().getDecorView(), "Front Door Photos");
    FragmentWrapperActivity module = openWrappedOnTop(primary, PlusModuleFragment.class);
    awaitShown(module, SmartAppImageTileView.class, "Front Door Photos").performClick();
    Activity images = open(SmartAppImagesActivity.class, awaitStarted(module, SmartAppImagesActivity.class));

    ViewPager main = (ViewPager) await(images, R.id.activated_image);
    // the screen loads its images again as it resumes: its list is read once loaded
    await(() -> imageIds(main).equals(List.of("img-front-3", "img-front-2", "img-front-1")));
    // the thumbnails load the images apart from the main pager: they come in their own time
    await(() -> imageIds(main).equals(imageIds((ViewPager) images.findViewById(R.id.thumbnails_list))));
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
  }

  private static List<String> imageIds(ViewPager pager) {
    ImagesAdapter adapter = (ImagesAdapter) pager.getAdapter();
    List<String> ids = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getImageId(i));
    return ids;
  }
}
