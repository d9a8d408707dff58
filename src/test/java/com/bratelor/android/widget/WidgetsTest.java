/*
 * Drives both kinds of home-screen widget end to end for a user signed in through the rule. A
 * widget id is created on the shadow widget manager, its configure activity is started with that
 * id, and a location and routine are picked by their shown labels. The widget's views or its list
 * service are then checked. A routine run is observed by polling the cloud's device state until
 * the bulb's switch reads off. Helpers read text from inflated views, rebuild the list factory,
 * pull a row's fill-in intent out of RemoteViews by reflection and query a device's current state.
 */
package com.bratelor.android.widget;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.widget.routine.activity.RoutineWidget1x1Activity;
import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity;
import com.bratelor.android.widget.routines.provider.PhrasesRemoteViewsService;
import com.bratelor.android.widget.routine.fragment.view.LocationWidgetView;
import com.bratelor.android.widget.routine.fragment.view.RoutineWidgetView;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Provider;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import fenrero.models.device.CurrentState;

/**
 * The home-screen widgets of a signed-in user: each is configured on its setup screen (a location,
 * then a routine) and a tap on it runs the routine in the cloud. At a location without routines
 * the routine page says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class WidgetsTest {
  /**
   * Each test calls signIn on this rule first, which returns the application. The rule also
   * exposes the cloud, which the last test stops.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aRoutineWidgetIsConfiguredAndTappedToRun() {
    BrateLorApplication app = signedIn.signIn();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // createWidget binds a fresh id to the 1x1 provider and runs its update, so the widget exists
    // before its setup screen opens.
    int widgetId = widgets.createWidget(RoutineWidget1x1Provider.class, R.layout.widget_routine_1x1);

    // The configure action and the widget id extra are what the system passes to a configure
    // screen for this widget.
    RoutineWidget1x1Activity setup = Robolectric.buildActivity(RoutineWidget1x1Activity.class,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        .setup().visible().get();
    // Picking is by shown label. The location named Home must list a routine titled Good Night!,
    // which the next line waits for.
    awaitShown(setup, LocationWidgetView.class, "Home").performClick();
    RoutineWidgetView routine = awaitShown(setup, RoutineWidgetView.class, "Good Night!");
    // the routine page's title names the location chosen
    assertTrue(String.valueOf(setup.getSupportActionBar().getTitle()).contains("Home"));
    routine.performClick();
    // Setup finishing is the signal that the choice is made, so the widget's own view is only
    // checked after it.
    await(setup::isFinishing);

    // The name is polled, not read once, because the widget's update after setup may arrive after
    // the screen has closed.
    await(() -> "Good Night!".equals(text(widgets.getViewFor(widgetId), R.id.routine_name)));
    // A tap on the widget's row container runs the routine. The next line then polls the cloud
    // until the bulb's switch reads off.
    widgets.getViewFor(widgetId).findViewById(R.id.routine_container_and_row).performClick();
    await(() -> "off".equals(state(app, "dev-bulb", "switch")));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aRoutineWidgetSetUpAtALocationWithoutRoutinesSaysItHasNone() {
    BrateLorApplication app = signedIn.signIn();
    int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(RoutineWidget1x1Provider.class, R.layout.widget_routine_1x1);

    // The controller is kept, not just the activity, so the test can later walk the screen from
    // pause back to resume.
    ActivityController<RoutineWidget1x1Activity> page = Robolectric.buildActivity(RoutineWidget1x1Activity.class,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        .setup().visible();
    RoutineWidget1x1Activity setup = page.get();
    // Lake House has no routines, so the routine page shows the empty text.
    awaitShown(setup, LocationWidgetView.class, "Lake House").performClick();
    TextView none = awaitShown(setup, TextView.class, app.getString(R.string.routines_empty));
    // Once the empty text is up, no spinner may be shown beside it.
    assertTrue(shown(setup.getWindow().getDecorView(), ProgressBar.class).isEmpty());
    draw(setup, "routine-widget-empty");
    // back on the page, it loads again: its spinner or its words show, never both
    page.pause().stop().restart().start().resume();
    // Right after resume the reload may or may not have finished. So the check ties the two
    // together: no spinner is shown exactly when the empty text is shown.
    assertEquals(shown(setup.getWindow().getDecorView(), ProgressBar.class).isEmpty(), none.isShown());
    // Whatever the state above, the empty text must come back once loading ends.
    awaitShown(setup, TextView.class, app.getString(R.string.routines_empty));
  }

  @Test
  public void aRoutinesWidgetIsConfiguredAndItsRoutineTappedToRun() {
    BrateLorApplication app = signedIn.signIn();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // This widget is configured with a location only, and its list then shows that location's
    // routines.
    int widgetId = widgets.createWidget(PhrasesAppWidgetProvider.class, R.layout.phrases_app_widget);

    PhrasesWidgetConfigActivity setup = Robolectric.buildActivity(PhrasesWidgetConfigActivity.class,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        .setup().visible().get();
    awaitShown(setup, LocationWidgetView.class, "Home").performClick();
    await(setup::isFinishing);
    await(() -> "Home".equals(text(widgets.getViewFor(widgetId), R.id.widget_location_name)));

    // the widget's list, as its host reads it from the app's service, shows the location's routines
    Intent list = new Intent(app, PhrasesRemoteViewsService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // The factory is fetched the way a widget host gets it: through onGetViewFactory on a created
    // service, with an intent carrying the widget id.
    RemoteViewsService.RemoteViewsFactory rows =
        Robolectric.buildService(PhrasesRemoteViewsService.class, list).create().get().onGetViewFactory(list);
    // As a host does, onDataSetChanged is called before any row is asked for.
    rows.onDataSetChanged();
    RemoteViews row = rows.getViewAt(0);
    // apply inflates the row's RemoteViews against the app with no parent, so its label can be
    // read as an ordinary view.
    assertEquals("Good Night!", text(row.apply(app, null), R.id.phrase_label));

    // a tap sends the list's intent filled in by the row
    Intent tap = new Intent(app, PhrasesAppWidgetProvider.class).setAction("widget_execute_phrase")
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // fillIn merges the row's extras into the tap intent. With flags 0 it sets only fields the tap
    // intent has left unset, so the action and target class stay.
    tap.fillIn(fillInIntent(row), 0);
    // The intent names the provider's class, so the broadcast goes straight to it.
    app.sendBroadcast(tap);
    await(() -> "off".equals(state(app, "dev-bulb", "switch")));
  }

  @Test
  public void aRoutinesWidgetKeepsItsRanRoutineWhenAnotherWidgetFailsToLoad() throws InterruptedException {
    BrateLorApplication app = signedIn.signIn();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    int widgetId = widgets.createWidget(PhrasesAppWidgetProvider.class, R.layout.phrases_app_widget);
    PhrasesWidgetConfigActivity setup = Robolectric.buildActivity(PhrasesWidgetConfigActivity.class,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        .setup().visible().get();
    awaitShown(setup, LocationWidgetView.class, "Home").performClick();
    await(setup::isFinishing);
    // Same service setup as the previous test, through the helper below.
    RemoteViewsService.RemoteViewsFactory rows = rows(app, widgetId);
    rows.onDataSetChanged();
    Intent tap = new Intent(app, PhrasesAppWidgetProvider.class).setAction("widget_execute_phrase")
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    tap.fillIn(fillInIntent(rows.getViewAt(0)), 0);
    app.sendBroadcast(tap);
    // the routine has run: its row shows the check mark (the main looper's clock stands still, so
    // the mark stays)
    long end = System.nanoTime() + 60_000_000_000L;
    // The loop idles the main looper and sleeps between checks so background work can post back.
    // It gives up after 60 seconds, and the assertion after it reports the failure.
    while (!checkmarkShown(app, rows) && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    assertTrue(checkmarkShown(app, rows));

    // a second routines widget, its location stored as its setup stores it, loads while the
    // network is down
    int other = widgets.createWidget(PhrasesAppWidgetProvider.class, R.layout.phrases_app_widget);
    // The key is the widget id as a decimal string and the value is the location id. commit writes
    // it before the load below reads it.
    app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE).edit()
        .putString(Integer.toString(other), "loc-home").commit();
    // With the cloud stopped, the second widget's load fails.
    signedIn.cloud.stop();
    // This load uses a separate factory for the other widget. The check after it is on the first
    // widget's rows.
    rows(app, other).onDataSetChanged();

    // The first widget's row must still show its mark after the other widget's failed load.
    assertTrue(checkmarkShown(app, rows));
  }

  /**
   * Each call creates a new service instance and returns its factory for the given widget id.
   */
  private static RemoteViewsService.RemoteViewsFactory rows(BrateLorApplication app, int widgetId) {
    Intent list = new Intent(app, PhrasesRemoteViewsService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    return Robolectric.buildService(PhrasesRemoteViewsService.class, list).create().get().onGetViewFactory(list);
  }

  /**
   * Only row 0 is read, because that is the row the tests tap.
   */
  private static boolean checkmarkShown(BrateLorApplication app, RemoteViewsService.RemoteViewsFactory rows) {
    return rows.getViewAt(0).apply(app, null).findViewById(R.id.phrase_checkmark).getVisibility() == View.VISIBLE;
  }

  /** The intent that a row of a widget's list fills its list's tap intent with. */
  private static Intent fillInIntent(RemoteViews row) {
    try {
      // mActions is RemoteViews' private list of the actions set on the row, click responses among
      // them.
      Field actions = RemoteViews.class.getDeclaredField("mActions");
      actions.setAccessible(true);
      for (Object action : (List<?>) actions.get(row)) {
        for (Field field : action.getClass().getDeclaredFields()) {
          // Matching on the simple type name finds a response field whatever action class holds
          // it.
          if (field.getType().getSimpleName().equals("RemoteResponse")) {
            field.setAccessible(true);
            Field intent = field.getType().getDeclaredField("mFillIntent");
            intent.setAccessible(true);
            // The first non-null fill-in intent is returned. Actions with a response but no
            // fill-in intent are skipped.
            Intent fillIn = (Intent) intent.get(field.get(action));
            if (fillIn != null) return fillIn;
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      // A reflection failure fails the test instead of returning null.
      throw new AssertionError(e);
    }
    // Reached only when no action on the row holds a fill-in intent.
    throw new AssertionError("the row fills in no tap");
  }

  private static String text(View view, int id) {
    TextView text = (TextView) view.findViewById(id);
    // A missing view gives null, which the polling checks treat as not yet matched.
    return text == null ? null : text.getText().toString();
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    // toBlocking().first() waits for the load's first emission, so each poll makes a new request.
    // The location is fixed to loc-home.
    for (CurrentState state : fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first().getCurrentStates()) {
      // Name and value are optional. orNull turns an absent name into null, which never equals the
      // attribute.
      if (attribute.equals(state.getName().orNull())) return state.getValue().orNull();
    }
    // Null when the device has no state of that name, which keeps a poll waiting.
    return null;
  }
}
