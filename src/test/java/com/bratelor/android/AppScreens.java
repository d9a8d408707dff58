package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a signed-in user sees of a screen, once the cloud's answers have reached it. */
public final class AppScreens {
  private AppScreens() {
  }

  /**
   * Runs the main looper, where the cloud's answers arrive, until the condition holds; its clock
   * moves on as the wait's does, so what the app posts for later runs in time.
   */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    boolean reached = condition.getAsBoolean();
    for (int i = 0; i < 300 && !reached; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
      Thread.sleep(25);
      reached = condition.getAsBoolean();
    }
    assertTrue("not reached in time", reached);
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
}
