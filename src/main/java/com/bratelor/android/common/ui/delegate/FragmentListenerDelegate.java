package com.bratelor.android.common.ui.delegate;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Optional;

import timber.log.Timber;

/**
 * This delegate allows easy retention of listener references in a manner that supports retained fragments and process death.
 * Has minor restrictions about how it must be used when setting up listeners so that restoration can work properly.
 * 
 * @param <T> The listener type
 */
public class FragmentListenerDelegate<T> {

  /**
   * Where the listener reference is held, which determines how it is restored.
   */
  private enum CallbackMode {
    ACTIVITY, FRAGMENT, NONE, TRANSIENT
  }

  /**
   * The class-name prefix keeps this key from clashing with the host fragment's own argument keys.
   */
  private static final String CALLBACK_MODE_KEY = FragmentListenerDelegate.class.getName() + "key_callback_mode";
  private final Fragment fragment;
  private T listener;
  /**
   * This is assigned only by restoreListener, so getListener throws until restoreListener has run.
   */
  private CallbackMode callbackMode;

  public FragmentListenerDelegate(Fragment fragment) {
    this.fragment = fragment;
  }

  public void clearListener() {
    this.listener = null;
  }

  public Optional<T> getListener() {
    if (callbackMode == null) {
      throw new IllegalStateException("setupListenerReference must be called before calling getListener");
    }
    return Optional.fromNullable(this.listener);
  }

  /**
   * The fragment's arguments Bundle must be set first, or this throws. The listener and target
   * fragment are assigned before that check is made.
   */
  public void setListener(T listener) {
    this.listener = listener;
    // Calculate the scope of saveability of this listener to see if we need to set the targetFragment or not
    CallbackMode mode;
    if (listener instanceof Activity) {
      mode = CallbackMode.ACTIVITY;
    } else if (listener instanceof Fragment) {
      mode = CallbackMode.FRAGMENT;
      // Request code 0. A target fragment is kept by the fragment manager, so it can be looked up
      // again after recreation.
      fragment.setTargetFragment((Fragment) listener, 0);
    } else {
      mode = listener != null ? CallbackMode.TRANSIENT : CallbackMode.NONE;
    }

    if (fragment.getArguments() == null) {
      throw new IllegalStateException("Fragment must have arguments bundle set before calling setListener");
    }
    // Hold call back mode to know how to restore the listener if necessary
    fragment.getArguments().putSerializable(CALLBACK_MODE_KEY, mode);
  }

  /**
   * Restores the listener reference according to the callback mode saved in the arguments.
   * Returns true if the listener was successfully restored false if not.
   *
   * Failure is indicated in the case of either the target Fragment
   * or a transient listener being lost
   *
   * @return true if the listener was restored
   */
  public boolean restoreListener() {
    // Throws a NullPointerException if the fragment has no arguments Bundle.
    callbackMode = (CallbackMode) fragment.getArguments().getSerializable(CALLBACK_MODE_KEY);

    if (callbackMode == null) {
      throw new IllegalArgumentException("Callback mode not properly saved in Bundle. Ensure setListener is"
          + " called and that an arguments Bundle is set before calling it.");
    }

    switch (callbackMode) {
    case ACTIVITY:
      FragmentActivity activity = fragment.getActivity();
      // A listener already held in ACTIVITY mode must be the hosting Activity. Any other object is
      // rejected rather than replaced.
      if (listener != null && listener != activity) {
        throw new IllegalArgumentException(activity + " must be the Activity that contains this fragment.");
      }
      listener = (T) fragment.getActivity();
      break;
    case FRAGMENT: {
      // A null result from getTargetFragment() means the target could not be found, and the restore reports
      // failure.
      if (fragment.getTargetFragment() == null) {
        Timber.e("%s %s %s",
            "Error retrieving target fragment. Check that the same",
            "fragment manager was used to add this dialog and that the Fragment",
            "is never manually removed.");
        return false;
      }
      listener = (T) fragment.getTargetFragment();
      break;
    }
    case TRANSIENT:
      // A transient listener is never saved, so it is lost on process death
      if (listener == null) {
        Timber.e("Transient listener reference lost due to process death.");
        return false;
      }
      break;
    // NONE falls through to default: the listener is left as it is and the restore counts as
    // successful.
    case NONE:
      // Nothing to set intentionally left blank
    default:
    }
    return true;
  }

}
