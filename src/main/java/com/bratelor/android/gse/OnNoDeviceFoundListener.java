/*
 * Single callback with no arguments, invoked through onNoDeviceFound.
 */
package com.bratelor.android.gse;

public interface OnNoDeviceFoundListener {
  void onNoDeviceFound();
}
