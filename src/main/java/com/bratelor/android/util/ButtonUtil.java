package com.bratelor.android.util;

import android.content.Context;

import com.google.common.base.Preconditions;

/**
 * Used to perform some utility functions to button instances.
 */
public final class ButtonUtil {

  private final Context applicationContext;

  public ButtonUtil(Context context) {
    // Keeps only the application context so the helper does not retain an Activity. A null context
    // throws NullPointerException.
    applicationContext = Preconditions.checkNotNull(context).getApplicationContext();
  }
}
