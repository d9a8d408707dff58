/*
 * Maps a requested HomeIcon to the drawable used as the action bar home icon, fixed at
 * construction.
 */
package com.bratelor.android.activities.events;

import com.bratelor.android.R;

public final class ActionBarHomeIconEvent {
  private final int iconResId;

  public ActionBarHomeIconEvent(HomeIcon home) {
    switch(home) {
      case HAMBURGER:
        iconResId = R.drawable.ic_body_half;
        break;
      case CLOSE:
        iconResId = R.drawable.ic_body_close;
        break;
      // UP shares the back icon with the default branch, which also keeps the final field always
      // assigned.
      case UP:
      default:
        iconResId = R.drawable.ic_body_back;
    }
  }

  public int getIconResId() {
    return iconResId;
  }

  public enum HomeIcon { HAMBURGER, UP, CLOSE }
}
