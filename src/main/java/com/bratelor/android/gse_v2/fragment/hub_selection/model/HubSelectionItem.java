/*
 * Contract for parcelable hub selection list entries, giving each one a view type and whether it
 * spans the full row or a single cell.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.model;

import android.os.Parcelable;

public interface HubSelectionItem extends Parcelable {

  int getViewType();
  SpanType getSpanType();

  enum SpanType {
    FULL, SINGLE
  }
}
