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
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.gse_v2.activity.GseV2Activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What a user sees of the app's screens and does there, once the cloud's answers have reached them. */
public final class AppScreens {
  /** The longest wait: only a wait that fails takes it, and a loaded machine answers slowly. */
  private static final Duration TIMEOUT = Duration.ofSeconds(60);

  private AppScreens() {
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

  /** What the activity starts next, once it does. */
  public static Intent awaitStarted(Activity activity) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }

  /** The started activity of this type, as Android opens it: created, resumed and shown. */
  public static <T extends Activity> T open(Class<T> type, Intent started) {
    assertEquals(type.getName(), started.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, started).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * A tap, as a user makes it: after the last one is done with, and done with itself (ButterKnife
   * takes one tap a frame, for every view of the process, until the main looper runs again).
   */
  public static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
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
}
