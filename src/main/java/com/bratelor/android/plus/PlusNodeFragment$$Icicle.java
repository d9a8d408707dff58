/*
 * Saves and restores the plusNode and pageStyle fields of a PlusNodeFragment in a Bundle, and
 * hands the page-level state to PageFragment$$Icicle. When saving, the parent writes first and
 * then the two fields are added under keys that start with this class name. When restoring, the
 * two fields are read first and then the parent restores its own state.
 */
package com.bratelor.android.plus;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.pages.PageFragment$$Icicle;
import com.bratelor.android.pages.PageStyle;

import icepick.StateHelper;

import fenrero.models.plus.PlusNode;

public class PlusNodeFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.plus.PlusNodeFragment$$Icicle.";
  private final StateHelper<Bundle> parent = new PageFragment$$Icicle();

  @Override
  public Bundle restoreInstanceState(Object target, Bundle savedInstanceState) {
    PlusNodeFragment object = (PlusNodeFragment) target;
    Bundle restoredState;
    // A null bundle restores nothing and returns null, and the fragment's fields keep whatever
    // values they already hold.
    if (savedInstanceState == null) {
      restoredState = null;
    } else {
      object.plusNode = (Optional<PlusNode>) savedInstanceState.getSerializable("com.bratelor.android.plus.PlusNodeFragment$$Icicle.plusNode");
      object.pageStyle = (PageStyle) savedInstanceState.getSerializable("com.bratelor.android.plus.PlusNodeFragment$$Icicle.pageStyle");
      restoredState = parent.restoreInstanceState(object, savedInstanceState);
    }
    return restoredState;
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle outState) {
    PlusNodeFragment object = (PlusNodeFragment) target;
    parent.saveInstanceState(object, outState);
    outState.putSerializable("com.bratelor.android.plus.PlusNodeFragment$$Icicle.plusNode", object.plusNode);
    outState.putSerializable("com.bratelor.android.plus.PlusNodeFragment$$Icicle.pageStyle", object.pageStyle);
    return outState;
  }
}
