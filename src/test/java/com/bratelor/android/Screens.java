package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
