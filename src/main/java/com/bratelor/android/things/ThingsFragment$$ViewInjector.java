/*
 * Binds a ThingsFragment's two views by resource id. inject finds the required view with id
 * things_content for container and things_matrix for matrixView, casting each to its field's type.
 * reset sets both fields back to null so the target keeps no view references.
 */
package com.bratelor.android.things;

import android.view.View;

import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.ui.matrix.MatrixView;

public class ThingsFragment$$ViewInjector<T extends ThingsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.things_content, "field 'container'");
    target.container = finder.castView(view, R.id.things_content, "field 'container'");
    view = finder.findRequiredView(source, R.id.things_matrix, "field 'matrixView'");
    target.matrixView = finder.castView(view, R.id.things_matrix, "field 'matrixView'");
  }

  @Override public void reset(T target) {
    target.container = null;
    target.matrixView = null;
  }
}
