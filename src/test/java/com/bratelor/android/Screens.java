package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.gse_v2.activity.GseV2Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What a user sees of the app's screens, and waiting for the cloud's answers to reach them. */
final class Screens {
  private Screens() {
  }

  /** Runs the main looper, where the cloud's answers arrive, until the condition holds. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    boolean reached = condition.getAsBoolean();
    for (int i = 0; i < 300 && !reached; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
      reached = condition.getAsBoolean();
    }
    assertTrue("not reached in time", reached);
  }

  /** A tap, as a user makes it: after what waits on the main thread (a tap just before is done with). */
  static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    view.performClick();
  }

  /** A tap on what shows this text (the clickable view that holds it), in a view or its children. */
  static void tap(View root, String text) {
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
  static void allowLocation(Application app) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  /** The screen that the getting-started flow's current module shows. */
  static Fragment gseScreen(GseV2Activity gse) {
    gse.getSupportFragmentManager().executePendingTransactions();
    Fragment module = gse.getSupportFragmentManager().findFragmentById(R.id.gse_module_container);
    return module == null ? null : module.getChildFragmentManager().findFragmentById(R.id.flow_module_host);
  }

  /** The texts shown in a view and its children. */
  static List<String> texts(View view) {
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
  static Dialog awaitDialog(String text) throws InterruptedException {
    Dialog[] shown = new Dialog[1];
    await(() -> {
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) shown[0] = dialog;
      }
      return shown[0] != null;
    });
    return shown[0];
  }
}
