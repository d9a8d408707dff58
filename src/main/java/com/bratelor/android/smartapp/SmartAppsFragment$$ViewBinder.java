/*
 * Looks up the fragment's two bound views in the inflated layout, casts them and stores them in
 * the target; unbind clears them. Both lookups are required: findRequiredView fails when an id is
 * missing, and the quoted field name labels that failure. The target fields must stay non-private.
 */
package com.bratelor.android.smartapp;

import android.view.View;

import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class SmartAppsFragment$$ViewBinder<T extends SmartAppsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_smart_apps_content, "field 'container'");
    target.container = finder.<BetterViewAnimator>castView(view, R.id.fragment_smart_apps_content, "field 'container'");
    view = finder.findRequiredView(source, R.id.fragment_smart_apps_matrix, "field 'matrixView'");
    target.matrixView = finder.<MatrixView>castView(view, R.id.fragment_smart_apps_matrix, "field 'matrixView'");
  }

  @Override public void unbind(final T target) {
    target.container = null;
    target.matrixView = null;
  }
}
