/*
 * Binds an UpdateModeFragment's views from an inflated source by looking up the name input,
 * progress bar, update button and delete button by id and casting each into the fragment's fields.
 * Each button also gets a click listener that calls the matching fragment method. Its raw view is
 * recorded in the returned unbinder so that listener can be detached later.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.TextInputElementView;

public class UpdateModeFragment$$ViewBinder<T extends UpdateModeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UpdateModeFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if an id is missing, so the source must
    // contain all four views.
    view = (View) finder.findRequiredView(source, R.id.mode_name, "field 'nameTextView'");
    target.nameTextView = (TextInputElementView) finder.castView(view, R.id.mode_name, "field 'nameTextView'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'updateModeButtonPressed'");
    target.updateButton = (Button) finder.castView(view, R.id.update_button, "field 'updateButton'");
    innerUnbinder.updateButtonView = view;
    view.setOnClickListener(new UpdateModeFragment$$ViewBinder$1(this, target));
    // The view variable is reused here, which is safe because the update button's view was already
    // stored in the unbinder before it is overwritten.
    view = (View) finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'deleteModeButtonPressed'");
    target.deleteButton = (Button) finder.castView(view, R.id.delete_button, "field 'deleteButton'");
    innerUnbinder.deleteButtonView = view;
    view.setOnClickListener(new UpdateModeFragment$$ViewBinder$2(this, target));
    return innerUnbinder;
  }

  protected UpdateModeFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new UpdateModeFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
