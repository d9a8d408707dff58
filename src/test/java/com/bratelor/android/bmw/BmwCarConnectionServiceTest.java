package com.bratelor.android.bmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.widget.Label;
import com.bratelor.android.R;
import com.bratelor.android.AppScreens;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The car connection's START command: the app starts on the car (the head unit's SDK is a
 * stand-in) with its main list screen, which tells a user who has not signed in on the phone so,
 * and the phone is told to show the car splash. For a signed-in user it loads the account's data
 * from the cloud (locations, devices, routines, each location's dashboard) and shows the current
 * location with its five entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class BmwCarConnectionServiceTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void startShowsTheMainCarScreenTellingThatNoOneIsSignedIn() {
    Application app = RuntimeEnvironment.getApplication();

    BmwCarConnectionService service = Robolectric.buildService(BmwCarConnectionService.class,
        new Intent(app, BmwCarConnectionService.class).putExtra("COMMAND", "START"))
        .create().startCommand(0, 1).get();
    shadowOf(Looper.getMainLooper()).idle();

    ListScreen main = service.getApplicationManager().a().getMainScreen();
    assertEquals(app.getString(R.string.service_label), main.getTitle());
    Label header = main.a(0).a();
    assertEquals(app.getString(R.string.not_logged_in), header.getText());
    assertTrue(header.isVisible());
    boolean splash = false;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      splash |= "com.bratelor.android.bmw.ACTION_SHOW_SPLASH".equals(sent.getAction());
    }
    assertTrue("the car splash was not announced", splash);
  }

  @Test
  public void startShowsTheSignedInUsersLocationOnTheMainCarScreen() throws Exception {
    Application app = signedIn.signIn();

    BmwCarConnectionService service = Robolectric.buildService(BmwCarConnectionService.class,
        new Intent(app, BmwCarConnectionService.class).putExtra("COMMAND", "START"))
        .create().startCommand(0, 1).get();

    ListScreen main = service.getApplicationManager().a().getMainScreen();
    String home = app.getString(R.string.set_location, "Home");
    AppScreens.await(() -> home.equals(main.a(0).a().getText()));
    assertEquals(5, main.a(0).getItems().size());
  }
}
