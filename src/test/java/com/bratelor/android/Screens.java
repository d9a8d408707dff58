package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import fenrero.FenreRo;

/** What the user sees and taps on a screen, and waiting for the cloud's answers to arrive. */
public final class Screens {
  private Screens() {
  }

  /** The app's SDK, through which the screens call the cloud: to read what the cloud now holds. */
  public static FenreRo fenreRo(BrateLorApplication app) {
    return app.fenreRo;
  }

  /**
   * Runs the main looper, where the cloud's answers arrive, until the condition holds (within a
   * minute: the machine may be busy).
   */
  public static void await(BooleanSupplier condition) {
    long deadline = System.nanoTime() + 60_000_000_000L;
    boolean reached = condition.getAsBoolean();
    while (!reached && System.nanoTime() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      reached = condition.getAsBoolean();
    }
    assertTrue("not reached in time", reached);
  }

  /** A tap, as a user makes it: after what waits on the main thread (a tap just before is done with). */
  public static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    view.performClick();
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

  /** A tap on what shows this text (the clickable view that holds it), in a view or its children. */
  public static void tap(View root, String text) {
    View view = showing(root, text);
    while (view != null && !view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    assertTrue("nothing to tap shows " + text, view != null);
    tap(view);
  }

  private static View showing(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = showing(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The phone's location is on, and the app may use it (and the storage that it asks for with it). */
  public static void allowLocation(Application app) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  /** The screen that the getting-started flow's current module shows. */
  public static Fragment gseScreen(GseV2Activity gse) {
    gse.getSupportFragmentManager().executePendingTransactions();
    Fragment module = gse.getSupportFragmentManager().findFragmentById(R.id.gse_module_container);
    return module == null ? null : module.getChildFragmentManager().findFragmentById(R.id.flow_module_host);
  }

  /** The texts shown in a view and its children. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  /** The shown view of this type under the view that shows the text, or null. */
  public static <T extends View> T shownWithText(View view, Class<T> type, String text) {
    if (type.isInstance(view) && view.isShown() && texts(view).contains(text)) {
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        T inner = shownWithText(((ViewGroup) view).getChildAt(i), type, text);
        if (inner != null) return inner;
      }
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T inner = shownWithText(((ViewGroup) view).getChildAt(i), type, text);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Waits for a view of this type showing the text. */
  public static <T extends View> T awaitShown(Activity activity, Class<T> type, String text) {
    await(() -> shownWithText(activity.getWindow().getDecorView(), type, text) != null);
    return shownWithText(activity.getWindow().getDecorView(), type, text);
  }

  /** Opens the screen that the activity starts, on top of it: the activity stops meanwhile. */
  public static <T extends Activity> T openOnTop(ActivityController<? extends Activity> below, Class<T> type) {
    Intent intent = awaitStarted(below.get(), type);
    below.pause();
    T top = Robolectric.buildActivity(type, intent).setup().visible().get();
    below.stop();
    return top;
  }

  /** Waits for the screen on top to finish, and brings the one below back. */
  public static void backTo(ActivityController<? extends Activity> below, Activity top) {
    await(top::isFinishing);
    below.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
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

  /** Waits for the view of this id to show. */
  public static View await(Activity activity, int id) {
    await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
    return activity.findViewById(id);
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

  /** Waits for the activity to start one of this type (past others, such as a permission request). */
  public static Intent awaitStarted(Activity activity, Class<? extends Activity> type) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
        && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(type.getName()));
    return started[0];
  }

  /** Waits for the activity to start another, and gives its intent. */
  public static Intent awaitStarted(Activity activity) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }
}
