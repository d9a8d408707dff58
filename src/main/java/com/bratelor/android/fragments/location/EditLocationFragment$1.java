package com.bratelor.android.fragments.location;

import com.bratelor.android.widgets.SegmentedControlView;

/**
 * Any segment change marks the form as edited. The flag stays true even if the original scale is
 * selected again.
 */
class EditLocationFragment$1
  implements SegmentedControlView.OnSelectionChangedListener {
  final EditLocationFragment fragment;

  EditLocationFragment$1(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectionChanged(SegmentedControlView.SegmentedControlItem item) {
    this.fragment.valuesHaveChanged = true;
  }
}
