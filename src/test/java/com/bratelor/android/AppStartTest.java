package com.bratelor.android;

import static com.bratelor.android.AppScreens.awaitStarted;
import static com.bratelor.android.AppScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.io.File;
import java.util.List;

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
 * to target/screens/start.png, where each button does something when tapped. README: `mvn -B test -Dtest=AppStartTest`.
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
    AppScreens.draw(login, "start");
    assertTrue(new File("target/screens/start.png").length() > 0);
    // each of its buttons does something when tapped
    List<Button> buttons = shown(login.getWindow().getDecorView(), Button.class);
    assertFalse(buttons.isEmpty());
    for (Button button : buttons) {
      assertTrue(button.getText() + " does nothing", button.hasOnClickListeners());
    }
  }
}
