package com.bratelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.devices.delete.DeviceDeleteDetailsDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import butterknife.internal.DebouncingOnClickListener;

import fenrero.FenreRo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** What a user sees of the app's screens and does there, once the cloud's answers have reached them. */
public final class AppScreens {
  /** The longest wait: only a wait that fails takes it, and a loaded machine answers slowly. */
  private static final Duration TIMEOUT = Duration.ofSeconds(60);

  private AppScreens() {
  }

  /** The app's SDK, through which the screens call the cloud: to read what the cloud now holds. */
  public static FenreRo fenreRo(BrateLorApplication app) {
    return app.fenreRo;
  }

  /**
   * Runs the main looper, where the cloud's answers arrive, until the condition holds; its clock
   * moves on as the wait's does, so what the app posts for later runs in time.
   */
  public static void await(BooleanSupplier condition) {
    long end = System.nanoTime() + TIMEOUT.toNanos();
    boolean reached = condition.getAsBoolean();
    while (!reached && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
      LockSupport.parkNanos(Duration.ofMillis(25).toNanos());
      reached = condition.getAsBoolean();
    }
    assertTrue("not reached in time", reached);
  }

  /** Waits for the view of this id to show. */
  public static View await(Activity activity, int id) {
    await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
    return activity.findViewById(id);
  }

  /** What the activity starts next, once it does. */
  public static Intent awaitStarted(Activity activity) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }

  /** Waits for the activity to start one of this type (past others, such as a permission request). */
  public static Intent awaitStarted(Activity activity, Class<? extends Activity> type) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
        && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(type.getName()));
    return started[0];
  }

  /** The started activity of this type, as Android opens it: created, resumed and shown. */
  public static <T extends Activity> T open(Class<T> type, Intent started) {
    assertEquals(type.getName(), started.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Opens the screen of this type that the activity starts, on top of it: the activity stops meanwhile. */
  public static <T extends Activity> ActivityController<T> openOnTop(ActivityController<? extends Activity> below, Class<T> type) {
    Intent intent = awaitStarted(below.get(), type);
    below.pause();
    ActivityController<T> top = Robolectric.buildActivity(type, intent).setup().visible();
    below.stop();
    return top;
  }

  /** Opens the screen of this fragment that the activity starts in a FragmentWrapperActivity, on top of it. */
  public static FragmentWrapperActivity openWrappedOnTop(ActivityController<? extends Activity> below,
      Class<? extends Fragment> fragment) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(below.get()).getNextStartedActivity()) != null
        && fragment.getName().equals(started[0].getStringExtra("FragmentWrapperActivity_ClassName")));
    below.pause();
    FragmentWrapperActivity top = Robolectric.buildActivity(FragmentWrapperActivity.class, started[0]).setup().visible().get();
    below.stop();
    return top;
  }

  /**
   * Waits for the screen on top to finish, and brings the one below back: it starts again and its
   * window shows again (as the window manager tells a device's app).
   */
  public static void backTo(ActivityController<? extends Activity> below, Activity top) {
    await(top::isFinishing);
    below.restart().resume();
    ReflectionHelpers.callInstanceMethod(below.get().getWindow().getDecorView().getViewRootImpl(),
        "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A tap, as a user makes it: after the last one is done with (what it posted has run, and
   * ButterKnife, which takes one tap a frame for every view of the process, takes taps again: a tap
   * on a view out of its window, as a test can make, never ends that frame), and done with itself.
   */
  public static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A finger put down on the middle of the view where the window shows it, and lifted: the tap goes
   * to whatever the window has there, as on a phone's screen.
   */
  public static void touch(View view) {
    // what the main thread has to do is done first: no layout moves the view between its place and the touch
    shadowOf(Looper.getMainLooper()).idle();
    Rect shown = new Rect();
    assertTrue("not shown", view.getGlobalVisibleRect(shown));
    touch(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
  }

  /** A finger put down on the window at x, y (its pixels, where it shows them now), and lifted. */
  public static void touch(View window, float x, float y) {
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    long down = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A tap on what shows this text (the clickable view that holds it), in a view or its children. */
  public static void tap(View root, String text) {
    View view = shownWithText(root, TextView.class, text);
    while (view != null && !view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    assertTrue("nothing to tap shows " + text, view != null);
    tap(view);
  }

  /** Taps the row of the list that shows the text, once it shows. */
  public static void tapRow(AbsListView list, String text) {
    await(() -> rowWithText(list, text) >= 0);
    int row = rowWithText(list, text);
    list.performItemClick(list.getChildAt(row), list.getFirstVisiblePosition() + row, row);
  }

  private static int rowWithText(AbsListView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) return i;
    }
    return -1;
  }

  /** Where the view lies in its window. */
  public static Rect rect(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** The texts shown in a view and its children. */
  public static List<String> texts(View view) {
    return shown(view, TextView.class).stream().map(text -> text.getText().toString()).collect(Collectors.toList());
  }

  /** The words of the buttons shown in a view and its children. */
  public static List<String> buttons(View view) {
    return shown(view, Button.class).stream().map(button -> button.getText().toString()).collect(Collectors.toList());
  }

  /** The shown views of this type in a view and its children, in the order they show. */
  public static <T extends View> List<T> shown(View view, Class<T> type) {
    List<T> shown = new ArrayList<>();
    if (type.isInstance(view) && view.isShown()) {
      shown.add(type.cast(view));
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      shown.addAll(shown(((ViewGroup) view).getChildAt(i), type));
    }
    return shown;
  }

  /** The innermost shown view of this type in the view that shows the text, or null. */
  public static <T extends View> T shownWithText(View view, Class<T> type, String text) {
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T inner = shownWithText(((ViewGroup) view).getChildAt(i), type, text);
      if (inner != null) return inner;
    }
    return type.isInstance(view) && view.isShown() && texts(view).contains(text) ? type.cast(view) : null;
  }

  /** Waits for a view of this type showing the text on the activity's screen. */
  public static <T extends View> T awaitShown(Activity activity, Class<T> type, String text) {
    await(() -> shownWithText(activity.getWindow().getDecorView(), type, text) != null);
    return shownWithText(activity.getWindow().getDecorView(), type, text);
  }

  /**
   * Scrolls the list down through its rows (from the top again once at its end, for rows that
   * arrive later) until a row of this type shows the text, and gives that row.
   */
  public static <T extends View> T scrolledTo(RecyclerView list, Class<T> type, String text) {
    await(() -> {
      if (shownWithText(list, type, text) != null) return true;
      list.scrollBy(0, list.canScrollVertically(1) ? Math.max(1, list.getHeight() / 2) : -Integer.MAX_VALUE / 2);
      return false;
    });
    return shownWithText(list, type, text);
  }

  /**
   * Scrolls the screen with a finger drawn up a third of the window at a time, until the view shows
   * whole in the window; gives the view.
   */
  public static View scrolledTo(View view) {
    View window = view.getRootView();
    await(() -> {
      Rect shown = new Rect();
      if (view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth()) return true;
      float x = window.getWidth() / 2f;
      long down = SystemClock.uptimeMillis();
      // slowly, and lifted at rest: the screen moves with the finger and no further
      for (int step = 0; step <= 11; step++) {
        float y = window.getHeight() * (2 / 3f - Math.min(step, 10) / 30f);
        int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 1000, action, x, y, 0));
      }
      return false;
    });
    return view;
  }

  /** The dialog showing this text, once it shows. */
  public static Dialog awaitDialog(String text) {
    Dialog[] shown = new Dialog[1];
    await(() -> {
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) shown[0] = dialog;
      }
      return shown[0] != null;
    });
    return shown[0];
  }

  /** A device's preferences page: its Delete, then Remove in the sheet that asks. */
  public static void removeDevice(FragmentActivity deletion) {
    tap(await(deletion, R.id.fragment_page_delete_button));
    DialogFragment[] dialog = new DialogFragment[1];
    await(() -> (dialog[0] = (DialogFragment) deletion.getSupportFragmentManager()
        .findFragmentByTag(DeviceDeleteDetailsDialogFragment.className)) != null);
    tap(dialog[0].getDialog().findViewById(R.id.remove));
  }

  /** The location of this name, chosen among the main screen's drawer's locations; once the bar shows it. */
  public static void chooseLocation(PrimaryActivity main, String name) {
    ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
    await(() -> texts(main.findViewById(R.id.current_location_view)).stream().anyMatch(shown -> !shown.isEmpty()));
    tap(main.findViewById(R.id.drop_down_arrow));
    await(() -> texts(main.findViewById(R.id.location_container)).contains(name));
    tap(main.findViewById(R.id.location_container), name);
    await(() -> name.equals(String.valueOf(main.getSupportActionBar().getTitle())));
  }

  /** The phone's location is on, and the app may use it (and the storage that it asks for with it). */
  public static void allowLocation(Application app) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  /** Draws the activity's window as a phone of 1080 x 1920 pixels shows it, to target/screens/<name>.png. */
  public static void draw(Activity activity, String name) {
    draw(activity, name, 1080, 1920);
  }

  /** Draws the dialog's window (a sheet's) as a phone of 1080 x 1920 pixels shows it. */
  public static void draw(Dialog dialog, String name) {
    draw(dialog.getWindow(), name, 1080, 1920);
  }

  /** Draws the activity's window as a screen of this many pixels (a tablet's) shows it. */
  public static void draw(Activity activity, String name, int width, int height) {
    draw(activity.getWindow(), name, width, height);
  }

  private static void draw(Window window, String name, int width, int height) {
    View root = window.getDecorView();
    dropRemovedViews(root);
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/screens/" + name + ".png");
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Draws the activity's window as the phone's frame at this moment does, so that the view
   * animations that Robolectric doesn't step (a repeating one, such as a pulse) move on.
   */
  public static void frame(Activity activity) {
    View root = activity.getWindow().getDecorView();
    ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
  }

  /**
   * A view removed with an animation (a fragment replaced with its exit animation) is drawn among its
   * parent's disappearing children until a drawn frame ends the animation, as a phone draws one a few
   * milliseconds later; Robolectric draws no frame, so the view would stay drawn over the screens after it.
   */
  private static void dropRemovedViews(View view) {
    if (view instanceof ViewGroup) {
      ((ViewGroup) view).clearDisappearingChildren();
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        dropRemovedViews(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** The map of the screen's map fragment (by its id), once the screen has set it up for a user's presses. */
  public static GoogleMap map(FragmentActivity activity, int id) {
    GoogleMap[] map = new GoogleMap[1];
    ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).getMapAsync(ready -> map[0] = ready);
    await(() -> map[0] != null && ReflectionHelpers.getField(map[0], "onMapLongClickListener") != null);
    return map[0];
  }

  /** A long press on the map at this place (the stand-in's map draws nothing to press on: it goes to the map's listener). */
  public static void longPress(GoogleMap map, LatLng place) {
    ((GoogleMap.OnMapLongClickListener) ReflectionHelpers.getField(map, "onMapLongClickListener")).onMapLongClick(place);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen that the getting-started flow's current module shows. */
  public static Fragment gseScreen(GseV2Activity gse) {
    gse.getSupportFragmentManager().executePendingTransactions();
    Fragment module = gse.getSupportFragmentManager().findFragmentById(R.id.gse_module_container);
    return module == null ? null : module.getChildFragmentManager().findFragmentById(R.id.flow_module_host);
  }
}
