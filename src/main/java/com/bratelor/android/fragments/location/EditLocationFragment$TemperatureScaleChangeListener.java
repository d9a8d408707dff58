/*
 * Marks the fragment as having unsaved changes when the temperature scale selection changes, so
 * back and home presses then show the discard-changes dialog.
 */
package com.bratelor.android.fragments.location;

import com.bratelor.android.widgets.SegmentedControlView;

class EditLocationFragment$TemperatureScaleChangeListener
  implements SegmentedControlView.OnSelectionChangedListener {
  final EditLocationFragment fragment;

  EditLocationFragment$TemperatureScaleChangeListener(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectionChanged(SegmentedControlView.SegmentedControlItem item) {
    this.fragment.valuesHaveChanged = true;
  }
}
