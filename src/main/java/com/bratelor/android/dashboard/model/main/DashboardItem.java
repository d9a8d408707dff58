/*
 * Contract for parcelable dashboard entries: key, numeric type, span width, dismiss flag.
 */
package com.bratelor.android.dashboard.model.main;

import android.os.Parcelable;

public interface DashboardItem extends Parcelable {
  String getKey();

  int getType();

  SpanType getSpanType();

  boolean isDismissable();

  enum SpanType {
    FULL,
    SINGLE
  }
}
