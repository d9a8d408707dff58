package com.bratelor.android.bmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bmwgroup.connected.car.detail.DetailScreen;
import com.bmwgroup.connected.car.detail.DetailScreenListener;
import com.bmwgroup.connected.car.list.ListScreen;
import com.bmwgroup.connected.car.list.ListScreenListener;
import com.bmwgroup.connected.car.list.widget.Label;
import com.bmwgroup.connected.car.widget.Item;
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
 * location with its five entries. Its alerts list the current location's security monitor (its
 * state, its apps, the one with an incident marked), and an app's incident opens its messages.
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

  @Test
  public void alertsListTheMonitorsAppsAndAnIncidentOpensItsMessages() {
    Application app = signedIn.signIn();
    BmwCarConnectionService service = Robolectric.buildService(BmwCarConnectionService.class,
        new Intent(app, BmwCarConnectionService.class).putExtra("COMMAND", "START"))
        .create().startCommand(0, 1).get();
    ListScreen main = service.getApplicationManager().a().getMainScreen();
    AppScreens.await(() -> app.getString(R.string.set_location, "Home").equals(main.a(0).a().getText()));

    // the monitor's state, then its apps: security (with its incident), leaks and smoke (nothing wrong)
    ListScreen alerts = choose(main, 0);
    AppScreens.await(() -> alerts.a(0).getItems().size() == 4);
    assertEquals(app.getString(R.string.shm_state_subtitle, "Home", app.getString(R.string.alert_text)), alerts.a(0).a().getText());
    assertEquals("State: " + app.getString(R.string.shm_item_arm_away), alerts.a(0).getItems().get(0).getText());
    assertEquals(app.getString(R.string.security_system), alerts.a(0).getItems().get(1).getText());

    ListScreen security = choose(alerts, 1);
    assertEquals(app.getString(R.string.alert_warning, "Home", "Back Door opened"), security.a(0).a().getText());
    Item viewDetails = security.a(0).getItems().get(0);
    ((ListScreenListener) security.getListener()).a(0, 0, viewDetails);
    DetailScreen details = new DetailScreen((DetailScreenListener) viewDetails.getTarget());
    viewDetails.getTarget().a(details);
    viewDetails.getTarget().k_();
    assertEquals("December 14, 2026 07:55 AM : Back Door was opened while Home was armed (away)\n"
        + "December 14, 2026 07:55 AM : Intrusion at Back Door\n"
        + "December 14, 2026 07:56 AM : Pat Lindqvist was notified\n", details.b().getText());
  }

  @Test
  public void aSecondMonitorStateChosenOnTheSameScreenIsSentToo() {
    Application app = signedIn.signIn();
    BmwCarConnectionService service = Robolectric.buildService(BmwCarConnectionService.class,
        new Intent(app, BmwCarConnectionService.class).putExtra("COMMAND", "START"))
        .create().startCommand(0, 1).get();
    ListScreen main = service.getApplicationManager().a().getMainScreen();
    AppScreens.await(() -> app.getString(R.string.set_location, "Home").equals(main.a(0).a().getText()));
    ListScreen alerts = choose(main, 0);
    AppScreens.await(() -> alerts.a(0).getItems().size() == 4);

    // the state row: arm stay, then, back on the states, disarm, on the screen that the car made before
    ListScreen states = choose(alerts, 0);
    choose(states, 1);
    AppScreens.await(() -> "armStay".equals(service.getHomeMonitorState().getCurrentState()));
    ((ListScreenListener) states.getListener()).k_();
    Item disarm = states.a(0).getItems().get(2);
    ((ListScreenListener) states.getListener()).a(0, 2, disarm);
    disarm.getTarget().k_();
    AppScreens.await(() -> "disarm".equals(service.getHomeMonitorState().getCurrentState()));
  }

  @Test
  public void alertsOpenedWhileAnotherLocationLoadsTellTheyCouldNotLoad() {
    Application app = signedIn.signIn();
    BmwCarConnectionService service = Robolectric.buildService(BmwCarConnectionService.class,
        new Intent(app, BmwCarConnectionService.class).putExtra("COMMAND", "START"))
        .create().startCommand(0, 1).get();
    ListScreen main = service.getApplicationManager().a().getMainScreen();
    AppScreens.await(() -> app.getString(R.string.set_location, "Home").equals(main.a(0).a().getText()));

    // Lake House chosen: no location is selected until it has loaded
    choose(choose(main, 4), 1);
    ListScreen alerts = choose(main, 0);
    assertEquals(app.getString(R.string.shm_load_error), alerts.a(0).a().getText());
  }

  /** The list screen that the item at this row of the screen's list opens, chosen as the car does. */
  private static ListScreen choose(ListScreen screen, int row) {
    Item item = screen.a(0).getItems().get(row);
    ((ListScreenListener) screen.getListener()).a(0, row, item);
    ListScreen next = new ListScreen((ListScreenListener) item.getTarget());
    item.getTarget().a(next);
    item.getTarget().k_();
    return next;
  }
}
