/*
 * Binds GroupThingsFragment's content animator and matrix view from an inflated layout by resource
 * id. bind fails if either view is missing, since both are looked up as required, and unbind
 * clears both fields so the fragment no longer holds the views.
 */
package com.bratelor.android.things;

import android.view.View;

import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class GroupThingsFragment$$ViewBinder<T extends com.bratelor.android.things.GroupThingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.things_content, "field 'content'");
    target.content = finder.<BetterViewAnimator>castView(view, R.id.things_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.group_details_matrix, "field 'matrixView'");
    target.matrixView = finder.<MatrixView>castView(view, R.id.group_details_matrix, "field 'matrixView'");
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.matrixView = null;
  }
}
