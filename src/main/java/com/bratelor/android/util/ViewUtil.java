package com.bratelor.android.util;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public final class ViewUtil {

  private ViewUtil() {
    // Throws so that even reflective instantiation fails.
    throw new AssertionError("No instances");
  }

  public static void setProgressBarColor(ProgressBar progressBar, int color) {
    // mutate() gives this bar its own drawable state, so the tint doesn't spread to other bars
    // that share the drawable.
    progressBar.getIndeterminateDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  public static boolean isLollipopOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * Drops only window-state-change events from this view, so its content isn't announced when the
   * window changes. All other events pass through.
   */
  public static void disableAccessibilityPopulation(View view) {
    view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
      @Override
      public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
          return false;
        } else {
          return super.dispatchPopulateAccessibilityEvent(host, event);
        }
      }
    });
  }

  /**
   * @param rootView The root view for the item to adjust. This will be used as a touchpoint to get the keyboard
   *                 visibility.
   * @param adjustedView The view to adjust when the keyboard is shown/hidden.
   * @param heightReferenceView The view whose height will be used as a reference/buffer when the keyboard is hidden.
   */
  public static void adjustHeightWhenLaidOut(final View rootView, final View adjustedView, final View heightReferenceView) {
    // A height of 0 means layout hasn't happened yet, so the adjustment waits for a global layout
    // pass.
    if (rootView.getHeight() != 0 && heightReferenceView.getHeight() != 0) {
      adjustHeight(rootView, adjustedView, heightReferenceView);
    } else {
      // Avoid leaking rootView
      final WeakReference<View> viewRef = new WeakReference<>(rootView);
      final WeakReference<View> contentRef = new WeakReference<>(adjustedView);
      final WeakReference<View> nextButtonRef = new WeakReference<>(heightReferenceView);

      rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          View view = viewRef.get();
          View adjustedView = contentRef.get();
          View heightReferenceView = nextButtonRef.get();

          // The listener is removed only after it adjusts once with all three views still alive.
          // If a view has been collected, later layouts call it and do nothing.
          if (view != null && adjustedView != null && heightReferenceView != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            adjustHeight(view, adjustedView, heightReferenceView);
          }
        }
      });
    }
  }

  /**
   * Adjust the height of the content view relative to the reference view and, when visible, the keyboard.
   *
   * @param rootView The parent view for all of the subcomponents
   * @param adjustedView The content view
   * @param heightReferenceView The view to be used as a reference/buffer for the height when the keyboard is hidden
   *
   */
  private static void adjustHeight(View rootView, View adjustedView, View heightReferenceView) {
    // rootView's context must be the Activity itself; a wrapped context throws ClassCastException.
    int softInputMode = ((Activity) rootView.getContext()).getWindow().getAttributes().softInputMode;
    // Keyboard height is added only when adjustResize is set, the mode where the window shrinks
    // for the keyboard.
    boolean isAdjustResizeModeSet = (softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    int keyboardHeight = 0;
    if (KeyboardVisibilityHelper.isKeyboardVisible(rootView) && isAdjustResizeModeSet) {
      keyboardHeight = KeyboardVisibilityHelper.getKeyboardHeight(rootView);
    }

    final ViewGroup.LayoutParams params = adjustedView.getLayoutParams();
    // Example: root 1000px and reference 120px give 880px. With a visible 400px keyboard in resize
    // mode, the result is 1280px.
    params.height = rootView.getHeight() + keyboardHeight - heightReferenceView.getHeight();
    adjustedView.requestLayout();
  }

}
