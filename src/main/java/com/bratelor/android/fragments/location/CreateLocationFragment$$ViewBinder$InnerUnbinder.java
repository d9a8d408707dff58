/*
 * Clears the fragment's viewAnimator reference after the parent unbinder has cleared the inherited
 * views, so an unbound fragment keeps no reference to that view.
 */
package com.bratelor.android.fragments.location;

public class CreateLocationFragment$$ViewBinder$InnerUnbinder<T extends CreateLocationFragment> extends LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder<T> {

  protected CreateLocationFragment$$ViewBinder$InnerUnbinder(final T target) {
    super(target);
  }

  @Override protected void clearViews(final T target) {
    super.clearViews(target);
    target.viewAnimator = null;
  }
}
