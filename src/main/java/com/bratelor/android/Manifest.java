package com.bratelor.android;

/**
 * Reference to the permissions defined in the AndroidManifest.xml.
 */
public final class Manifest {
  /**
   * Constants for the custom permission names declared by this app.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.bratelor.android.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.bratelor.android.permission.MAPS_RECEIVE";
  }
}
