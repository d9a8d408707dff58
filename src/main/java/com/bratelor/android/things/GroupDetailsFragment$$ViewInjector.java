/*
 * Binds the group details fragment's matrix view from an inflated layout for ButterKnife, and
 * clears it again on reset.
 */
package com.bratelor.android.things;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.ui.matrix.MatrixView;

public class GroupDetailsFragment$$ViewInjector<T extends com.bratelor.android.things.GroupDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description when the layout has no view with this id,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.group_details_matrix, "field 'matrixView'");
    target.matrixView = finder.castView(view, R.id.group_details_matrix, "field 'matrixView'");
  }

  @Override public void reset(T target) {
    target.matrixView = null;
  }
}
