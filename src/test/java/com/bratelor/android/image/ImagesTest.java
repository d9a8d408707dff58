package com.bratelor.android.image;

import static com.bratelor.android.AppScreens.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The image screens: a smart app's images (as its image tile opens them), newest first, and a list
 * of image URLs (as an event's media opens them), each in the main pager and its thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class ImagesTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aSmartAppsImagesShowNewestFirst() {
    BrateLorApplication app = signedIn.signIn();
    Activity images = Robolectric.buildActivity(SmartAppImagesActivity.class,
        SmartAppImagesActivity.createIntent(app, "app-photos")).setup().visible().get();

    ViewPager main = (ViewPager) await(images, R.id.activated_image);
    await(() -> ((ImagesAdapter) main.getAdapter()).getItemCount() == 3);
    assertEquals(List.of("img-front-3", "img-front-2", "img-front-1"), imageIds(main));
    assertEquals(imageIds(main), imageIds((ViewPager) images.findViewById(R.id.thumbnails_list)));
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
