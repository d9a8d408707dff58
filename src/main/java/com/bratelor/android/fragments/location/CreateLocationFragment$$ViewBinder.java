/*
 * Binds the required container view to the fragment's viewAnimator after the parent binder has
 * bound the inherited views, and supplies the unbinder subclass that later clears it.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

@SuppressWarnings("unchecked")
public class CreateLocationFragment$$ViewBinder<T extends CreateLocationFragment> extends LocationSettingsBaseFragment$$ViewBinder<T>  {

  @Override
  public Unbinder bind(final Finder finder,
      final T target,
      final Object source) {
    // This cast fails at runtime unless super.bind returns an unbinder made by the createUnbinder
    // override below.
    CreateLocationFragment$$ViewBinder$InnerUnbinder<T> unbinder = (CreateLocationFragment$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);

    View view;

    // ButterKnife's findRequiredView throws when the view is missing rather than returning null.
    view = finder.findRequiredView(source, 2131689855, "field 'container'");
    target.viewAnimator = finder.castView(view, 2131689855, "field 'container'");

    return unbinder;
  }

  @Override
  protected CreateLocationFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(final T target) {
    return new CreateLocationFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
