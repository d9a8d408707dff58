/*
 * Three exit-delay modes, each pairing a label, a hold time in milliseconds and an explanation
 * string resource; from() turns a stored name back into a mode.
 */
package com.bratelor.android.geofence;

import android.text.TextUtils;

import com.bratelor.android.R;

import java.util.concurrent.TimeUnit;

/**
 * Modes of delay for the exit of a geofence
 */
public enum GeofenceDelay {
  INSTANT("Instant", 0, R.string.delay_summary_instant),
  SHORT("Short", TimeUnit.MINUTES.toMillis(1), R.string.delay_summary_short),
  FULL("Full", TimeUnit.MINUTES.toMillis(20), R.string.delay_summary_normal);

  public final String displayName;
  public final long millis;
  public final int explanationTextResId;

  GeofenceDelay(String displayName, long millis, int explanationTextResId) {
    this.displayName = displayName;
    this.millis = millis;
    this.explanationTextResId = explanationTextResId;
  }

  @Override public String toString() {
    return displayName;
  }

  /**
   * Matches enum constant names case-sensitively, not display names: "SHORT" gives 60000 ms, but
   * "Short", an unknown value, null or empty all fall back to FULL (1200000 ms).
   */
  public static GeofenceDelay from(String type) {
    if (TextUtils.isEmpty(type)) {
      type = FULL.name();
    }

    for (GeofenceDelay geofenceDelay : values()) {
      if (geofenceDelay.name().equals(type)) {
        return geofenceDelay;
      }
    }

    return FULL;
  }
}
