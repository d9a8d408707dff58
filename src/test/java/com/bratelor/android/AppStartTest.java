package com.bratelor.android;

import static com.bratelor.android.AppScreens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the app as Android starts it (the manifest's application, BrateLorApplication),
 * launches the launcher activity, opens the screen that it leads to, and saves a PNG of what shows
 * to target/start.png. README: `mvn -B test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void launcherLeadsANewInstallToLoginWhichShows() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof BrateLorApplication);
    Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    Intent next = awaitStarted(splash);
    assertEquals(LoggedOutActivity.class.getName(), next.getComponent().getClassName());

    Activity login = Robolectric.buildActivity(LoggedOutActivity.class, next).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = login.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
    }
    assertTrue(png.length() > 0);
  }
}
