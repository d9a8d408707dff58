/*
 * Looks up the fragment's views by id from the given source, casts them into its fields, and wires
 * the add-routine button's click to addRoutine; unbind clears those fields again.
 */
package com.bratelor.android.routine;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class RoutineIndexFragment$$ViewBinder<T extends RoutineIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is missing, and
    // castView fails when the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.routines_content, "field 'container'");
    target.container = (BetterViewAnimator) finder.castView(view, R.id.routines_content, "field 'container'");
    view = (View) finder.findRequiredView(source, R.id.routines_matrix, "field 'routineMatrix'");
    target.routineMatrix = (MatrixView) finder.castView(view, R.id.routines_matrix, "field 'routineMatrix'");
    view = (View) finder.findRequiredView(source, R.id.routines_main_spinner, "field 'spinner'");
    target.spinner = (ProgressBar) finder.castView(view, R.id.routines_main_spinner, "field 'spinner'");
    view = (View) finder.findRequiredView(source, R.id.add_routine_button, "method 'addRoutine'");
    // The debouncing listener drops clicks that come in quick succession, so addRoutine is not
    // started twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addRoutine();
      }
    });
  }

  /**
   * Clears only the three view fields; the click listener stays set on the button.
   */
  @Override public void unbind(T target) {
    target.container = null;
    target.routineMatrix = null;
    target.spinner = null;
  }
}
