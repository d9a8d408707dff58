/*
 * Lists where a device record came from; parcels store these values by their ordinal, so their
 * order matters.
 */
package com.bratelor.android.device_connect.model;

/**
 * Device origin
 */

public enum Origin {
  MANUAL,

  PAIRED,

  UNCONFIGURED
}
