package com.bratelor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import fenrero.FenreRo;

/** What a user sees and taps on the screens of the things, rooms and dashboard tests, and waiting for the cloud. */
public final class OnScreen {
  private OnScreen() {
  }

  /** The app's SDK, through which the screens call the cloud: to read what the cloud now holds. */
  public static FenreRo fenreRo(BrateLorApplication app) {
    return app.fenreRo;
  }

  /**
   * Runs the main looper, where the cloud's answers arrive, until the condition holds; its clock
   * goes on as time does, so that what the app posts for later (animations, delays) runs.
   */
  public static void await(BooleanSupplier condition) {
    boolean reached = condition.getAsBoolean();
    for (int i = 0; i < 300 && !reached; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      reached = condition.getAsBoolean();
    }
    assertTrue("not reached in time", reached);
  }

  /**
   * A tap, as a user makes it: after what waits on the main thread (a tap just before is done
   * with), and after ButterKnife's click debounce of an earlier tap has ended (a tap on a view no
   * longer in a window, as a test can make, left every later click ignored).
   */
  public static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    view.performClick();
  }

  /** The texts shown in a view and its children. */
  public static List<String> shownTexts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  /** The innermost shown view of this type in the view that shows the text, or null. */
  public static <T extends View> T shownWithText(View view, Class<T> type, String text) {
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T inner = shownWithText(((ViewGroup) view).getChildAt(i), type, text);
      if (inner != null) return inner;
    }
    return type.isInstance(view) && view.isShown() && shownTexts(view).contains(text) ? type.cast(view) : null;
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

  /** Waits for the activity to start another, and gives its intent. */
  public static Intent awaitStarted(Activity activity) {
    Intent[] started = new Intent[1];
    await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return started[0];
  }

  /** Opens the screen that the activity starts, on top of it: the activity stops meanwhile. */
  public static <T extends Activity> ActivityController<T> openOnTop(ActivityController<? extends Activity> below, Class<T> type) {
    Intent intent = awaitStarted(below.get());
    below.pause();
    ActivityController<T> top = Robolectric.buildActivity(type, intent).setup().visible();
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
}
