package com.bratelor.android.dashboard;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitShown;
import static com.bratelor.android.AppScreens.backTo;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openOnTop;
import static com.bratelor.android.AppScreens.scrolledTo;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.dashboard.fragment.ManageFavoritesFragment;
import com.bratelor.android.dashboard.fragment.WallpaperPickerFragment;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.dashboard.view.FavoriteView;
import com.bratelor.android.dashboard.view.ManageFavoritesItemView;
import com.bratelor.android.dashboard.view.SmartHomeMonitorView;
import com.bratelor.android.dashboard.view.WallpaperThumbnailView;
import com.bratelor.android.html.JavascriptMessageAdapter;
import com.bratelor.android.main.activity.PrimaryActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.device.CurrentState;
import fenrero.models.tiles.Tile;

/**
 * The dashboard of a signed-in user: the location's favorite devices show with their states and a
 * tap runs their action in the cloud, whose event settles the favorite on the new state; favorites
 * (a device, a scene) are added in manage favorites, whose chosen rows' stars show apart, and sorted
 * (dragged); at a location with nothing to choose (Lake House) manage favorites says it is
 * empty; the solutions card's
 * security monitor shows its state and alarm, is disarmed there, and opens its screen, whose pages
 * show its state and incidents and dismiss them; the dashboard's menu opens the wallpaper picker,
 * where a wallpaper of the CDN's is chosen, saved and shown behind the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class DashboardTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aFavoriteShowsItsDeviceAndATapSwitchesIt() {
    BrateLorApplication app = signedIn.signIn();
    PrimaryActivity main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();

    assertTrue(texts(awaitShown(main, FavoriteDeviceView.class, "Front Door")).contains("Locked"));
    FavoriteDeviceView lamp = awaitShown(main, FavoriteDeviceView.class, "Living Room Lamp");
    assertTrue(texts(lamp).contains("Off"));
    tap(lamp);
    await(() -> "on".equals(state(app, "dev-lamp", "switch")));
    // the cloud's event settles the tile on its new state, and the next tap runs that state's action
    await(() -> texts(lamp).contains("On"));
    tap(lamp);
    await(() -> "off".equals(state(app, "dev-lamp", "switch")));
    await(() -> texts(lamp).contains("Off"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void favoritesAreAddedAndSorted() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), FavoriteDeviceView.class, "Front Door");

    shadowOf(main.get()).clickMenuItem(R.id.action_manage_favorites);
    FragmentWrapperActivity manage = openOnTop(main, FragmentWrapperActivity.class).get();
    RecyclerView choices = (RecyclerView) manage.findViewById(R.id.rv_devices);
    tap(scrolledTo(choices, ManageFavoritesItemView.class, "Hall Light"));
    tap(scrolledTo(choices, ManageFavoritesItemView.class, "Movie Time"));
    // a chosen row's star shows apart from another's
    AppScreens.draw(manage, "manage-favorites");
    assertNotEquals(starColor(scrolledTo(choices, ManageFavoritesItemView.class, "Hall Light")),
        starColor(scrolledTo(choices, ManageFavoritesItemView.class, "Desk Lamp")));
    tap(shadowOf(manage).getOptionsMenu().findItem(R.id.menu_manage_favorites_refresh)
        .getActionView().findViewById(R.id.button));
    await(() -> favorites(app).equals(Arrays.asList("dev-lamp", "dev-lock", "dev-bulb", "scene-movie")));
    backTo(main, manage);
    RecyclerView dashboard = (RecyclerView) main.get().findViewById(R.id.recycler_view);
    scrolledTo(dashboard, FavoriteDeviceView.class, "Hall Light");
    scrolledTo(dashboard, FavoriteView.class, "Movie Time");

    // sorted: the front door is dragged past the lamp's place, before it
    dashboard.scrollToPosition(0);
    FavoriteDeviceView frontDoor = awaitShown(main.get(), FavoriteDeviceView.class, "Front Door");
    FavoriteDeviceView lamp = awaitShown(main.get(), FavoriteDeviceView.class, "Living Room Lamp");
    shadowOf(main.get()).clickMenuItem(R.id.action_sort_favorites);
    shadowOf(Looper.getMainLooper()).idle();
    drag(dashboard, frontDoor, (lamp.getLeft() - frontDoor.getLeft()) * 5 / 4);
    await(() -> favorites(app).equals(Arrays.asList("dev-lock", "dev-lamp", "dev-bulb", "scene-movie")));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void manageFavoritesSaysItIsEmptyAtALocationWithNothingToChoose() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), FavoriteDeviceView.class, "Front Door");
    AppScreens.chooseLocation(main.get(), "Lake House");
    shadowOf(main.get()).clickMenuItem(R.id.action_manage_favorites);
    FragmentWrapperActivity manage = AppScreens.openWrappedOnTop(main, ManageFavoritesFragment.class);
    assertEquals(List.of(app.getString(R.string.manage_favorites_empty)), texts(await(manage, R.id.list_parent)));
    AppScreens.draw(manage, "manage-favorites-empty");
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theSecurityMonitorShowsItsStateAndIncidentsAndKeepsWhatIsChanged() {
    BrateLorApplication app = signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();

    // the solutions card: the monitor armed (away), alarming with its incident; disarmed from there
    SmartHomeMonitorView monitor = scrolledTo((RecyclerView) main.get().findViewById(R.id.recycler_view),
        SmartHomeMonitorView.class, "Smart Home Monitor");
    await(() -> monitor.findViewById(R.id.error_gradient_view).isShown());
    AppScreens.draw(main.get(), "dashboard-cards");
    assertEquals(SmartHomeMonitor.IntrusionState.ARM_AWAY, intrusionState(app));
    tap(monitor.findViewById(R.id.disarmed_view));
    await(() -> intrusionState(app) == SmartHomeMonitor.IntrusionState.DISARM);

    // its screen: a page for each of its apps, the security app's with the state and the incident
    tap(monitor);
    FragmentWrapperActivity screen = openOnTop(main, FragmentWrapperActivity.class).get();
    WebView security = awaitPage(screen, "<h1>Security</h1>");
    String page = shadowOf(security).getLastLoadDataWithBaseURL().data;
    assertTrue(page, page.contains("<p>Disarmed</p>") && page.contains("Back Door opened"));
    assertTrue(texts(screen.findViewById(R.id.pluscontent_tabs)).containsAll(Arrays.asList("Security", "Smoke", "Leaks")));
    AppScreens.draw(screen, "security-monitor");

    // the page's dismiss button asks the monitor through the app's bridge; the cloud keeps it
    ((JavascriptMessageAdapter) shadowOf(security).getJavascriptInterface("smartMessageHandler")).handleMessage(
        "{\"id\": \"dismissIncident\", \"method\": \"GET\", \"path\": \"dismissIncident\", \"params\": {\"name\": \"Security\"}}");
    await(() -> String.valueOf(shadowOf(security).getLastLoadedUrl()).startsWith("javascript:ST.receivedBrateLorMessageSuccess(\"dismissIncident\""));
    assertFalse(fenreRo(app).getInitialShmData("loc-home", "app-shm").toBlocking().first().hasIncident());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aPageMessageOfAnUnknownMethodIsAnsweredWithAnError() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    SmartHomeMonitorView monitor = scrolledTo((RecyclerView) main.get().findViewById(R.id.recycler_view),
        SmartHomeMonitorView.class, "Smart Home Monitor");
    await(() -> monitor.findViewById(R.id.error_gradient_view).isShown());
    tap(monitor);
    WebView security = awaitPage(openOnTop(main, FragmentWrapperActivity.class).get(), "<h1>Security</h1>");

    ((JavascriptMessageAdapter) shadowOf(security).getJavascriptInterface("smartMessageHandler")).handleMessage(
        "{\"id\": \"watch\", \"method\": \"WATCH\", \"path\": \"incidents\"}");
    await(() -> String.valueOf(shadowOf(security).getLastLoadedUrl()).startsWith("javascript:ST.receivedBrateLorMessageError(\"watch\""));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theDashboardMenuOpensTheWallpaperPickerWhereAWallpaperIsChosen() {
    BrateLorApplication app = signedIn.signIn();
    // a phone's content resolver opens no web address (no provider has it), so the picker reads no rotation there
    for (String size : new String[]{"small", "medium", "large"}) {
      shadowOf(app.getContentResolver()).registerInputStreamSupplier(
          Uri.parse("https://assets.cdn.example/dashboard-wallpapers/dusk-" + size + ".png"), () -> new InputStream() {
            @Override public int read() throws IOException {
              throw new FileNotFoundException("No content provider");
            }
          });
    }
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    awaitShown(main.get(), FavoriteDeviceView.class, "Front Door");
    AppScreens.draw(main.get(), "dashboard-bar");

    // the overflow's row, picked as a finger on it picks it
    Menu menu = shadowOf(main.get()).getOptionsMenu();
    assertTrue(menu.findItem(R.id.action_done).isVisible());
    assertTrue(menu.performIdentifierAction(R.id.action_done, 0));
    FragmentWrapperActivity picker = AppScreens.openWrappedOnTop(main, WallpaperPickerFragment.class);

    // the default wallpaper, then the CDN's (dusk, moss): dusk is chosen and saved
    RecyclerView wallpapers = (RecyclerView) picker.findViewById(R.id.rv_wallpapers);
    await(() -> wallpapers.getChildCount() > 1 && ((WallpaperThumbnailView) wallpapers.getChildAt(1)).isLoaded());
    tap(wallpapers.getChildAt(1));
    MenuItem save = shadowOf(picker).getOptionsMenu().findItem(R.id.menu_manage_favorites_refresh);
    await(save::isVisible);
    for (int frame = 0; frame < 10; frame++) { // the check mark's animation runs as frames are drawn
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      AppScreens.frame(picker);
    }
    AppScreens.draw(picker, "wallpaper-picker");
    tap(save.getActionView().findViewById(R.id.button));
    backTo(main, picker);
    await(() -> "dusk".equals(main.get().findViewById(R.id.wallpaper_image).getTag()));
  }

  /** The web view of the monitor's screen whose page shows this text, once it does. */
  private static WebView awaitPage(Activity screen, String text) {
    WebView[] found = new WebView[1];
    await(() -> (found[0] = pageShowing(screen.getWindow().getDecorView(), text)) != null);
    return found[0];
  }

  private static WebView pageShowing(View view, String text) {
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView inner = pageShowing(((ViewGroup) view).getChildAt(i), text);
      if (inner != null) return inner;
    }
    return view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
        && shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.contains(text) ? (WebView) view : null;
  }

  private static SmartHomeMonitor.IntrusionState intrusionState(BrateLorApplication app) {
    return fenreRo(app).getInitialShmData("loc-home", "app-shm").toBlocking().first()
        .getSecurityApp().get().getIntrusion().getIntrusionState().orNull();
  }

  /** Presses the favorite's ring, which starts its drag, moves it sideways by dx and lets go. */
  /** The colour of a manage favorites row's star. */
  private static int starColor(ManageFavoritesItemView row) {
    return ((GradientDrawable) ((ImageView) row.findViewById(R.id.star)).getDrawable().getCurrent()).getColor().getDefaultColor();
  }

  private static void drag(RecyclerView list, FavoriteDeviceView favorite, int dx) {
    View ring = favorite.getRingContainerView();
    float x = favorite.getLeft() + ring.getLeft() + ring.getWidth() / 2f;
    float y = favorite.getTop() + ring.getTop() + ring.getHeight() / 2f;
    touch(list, MotionEvent.ACTION_DOWN, x, y);
    for (int step = 1; step <= 10; step++) {
      touch(list, MotionEvent.ACTION_MOVE, x + dx * step / 10f, y);
      shadowOf(Looper.getMainLooper()).idle();
    }
    touch(list, MotionEvent.ACTION_UP, x + dx, y);
    // the favorite settles back into the list (an animation) before the order is saved
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void touch(View view, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  private static List<String> favorites(BrateLorApplication app) {
    List<String> ids = new ArrayList<>();
    for (Tile tile : fenreRo(app).getFavorites("loc-home").toBlocking().first()) {
      ids.add(tile.getMemberId().get());
    }
    return ids;
  }

  private static String state(BrateLorApplication app, String deviceId, String attribute) {
    for (CurrentState state : fenreRo(app).loadDevice("loc-home", deviceId).toBlocking().first().getCurrentStates()) {
      if (state.getName().or("").equals(attribute)) return state.getValue().orNull();
    }
    return null;
  }
}
