package com.bratelor.android.activities.navigation;

import android.support.v4.app.Fragment;

/**
 * Lets callers switch the displayed fragment through an interface rather than a concrete activity.
 */
public interface NavigationProvider {
  /**
   * Shows the passed in fragment.
   * @param fragment Fragment to be shown.
   */
  void showFragment(Fragment fragment);
}
