package com.bratelor.android.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Helper to manage keyboard visibility.
 */
public class KeyboardVisibilityHelper {

	public interface OnVisibilityChangeListener {

		/**
		 * Called upon changes to visibility of the keyboard.
		 * @param isVisible true if the keyboard is currently visible, false otherwise.
		 */
		void onVisibilityChanged(boolean isVisible);
	}

	/**
	 * UNKNOWN makes the next layout pass report the state whether or not it changed.
	 */
	public enum CurrentState {
		HIDDEN,
		UNKNOWN,
		VISIBLE,
	}

	/**
	 * Guards against adding the same layout listener twice.
	 */
	private boolean listening = false;
	private CurrentState currentState = CurrentState.UNKNOWN;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new KeyboardLayoutListener();
	private OnVisibilityChangeListener visibilityListener;
	private View view;

	/**
	 * Helper to get the height of the keyboard.
	 * @param view attached to the window or related activity
	 * @return the height of the keyboard
	 */
	public static int getKeyboardHeight(View view) {
		Rect r = new Rect();
		view.getWindowVisibleDisplayFrame(r);
		View contentView = view.getRootView().findViewById(android.R.id.content);
		// For a content height of 1920 and r.bottom of 1100, this gives 820.
		return contentView.getHeight() - r.bottom;
	}

	/**
	 * Check whether or not the keyboard is visible.
	 * @param root view attached to the window or related activity
	 * @return true if the keyboard is visible, false otherwise.
	 */
	public static boolean isKeyboardVisible(View root) {
		// The keyboard counts as visible when it takes up more than 15% of the content height.
		int contentViewHeight = root.getRootView().findViewById(android.R.id.content).getHeight();
		int heightDiff = getKeyboardHeight(root);
		// With content 1920 the threshold is 288, so 820 counts as visible.
		return heightDiff > (contentViewHeight * 0.15f);
	}

	/**
	 * Constructor with an initial view to attach to.
	 * @param root view whose layout changes are observed
	 */
	public KeyboardVisibilityHelper(View root) {
		// Nothing is observed until a listener is set or restartListening is called.
		this.view = root;
	}

	/**
	 * Set a listener to receive notification of changes to keyboard visibility.
	 */
	public void setVisibilityChangeListener(OnVisibilityChangeListener listener) {
		this.visibilityListener = listener;
		// onGlobalLayout calls the listener without a null check, so a null listener must detach
		// the observer.
		if (this.visibilityListener != null) {
			restartListening();
		} else {
			stopListening();
		}
	}

	/**
	 * Resets the known state and re-attaches the layout listener.
	 */
	public void restartListening() {
		// Resetting to UNKNOWN makes the next layout report the current state even if it is
		// unchanged.
		currentState = CurrentState.UNKNOWN;
		registerLayoutListener();
	}

	/**
	 * Attaches the layout listener if it is not already attached.
	 */
	public void registerLayoutListener() {
		if (!listening) {
			view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
			listening = true;
		}
	}

	/**
	 * Stops listening for layout changes.
	 */
	public void stopListening() {
		currentState = CurrentState.UNKNOWN;
		unregisterLayoutListener();
	}

	/**
	 * Clears the flag even when the listener was not attached, so the next register call attaches
	 * it.
	 */
	private void unregisterLayoutListener() {
		view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		listening = false;
	}

	private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		@Override
		public void onGlobalLayout() {
			unregisterLayoutListener(); // Disable the layout observer while we do our work. Toggled on below.
			if (isKeyboardVisible(view)) {
				// Reports only transitions. Repeated layouts in the same state stay silent.
				if (currentState != CurrentState.VISIBLE) {
					visibilityListener.onVisibilityChanged(true);
				}
				currentState = CurrentState.VISIBLE;
			} else {
				if (currentState != CurrentState.HIDDEN) {
					visibilityListener.onVisibilityChanged(false);
				}
				currentState = CurrentState.HIDDEN;
			}

			registerLayoutListener();
		}
	}
}
