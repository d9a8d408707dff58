/*
 * Binds the close button of a HubStatusLightDialogFragment. bindViews looks it up as a required
 * view in the source and sets a listener that calls onCloseButtonClick. It returns an unbinder
 * that holds the button. No fragment fields are assigned.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubStatusLightDialogFragment$$ViewBinder<T extends HubStatusLightDialogFragment>
    implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) (HubStatusLightDialogFragment) target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    HubStatusLightDialogFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);
    // The string passed with the lookup names the method the view is bound for.
    inner.closeButton = ((View) finder.findRequiredView(source, 2131690040, "method 'onCloseButtonClick'"));
    inner.closeButton.setOnClickListener(new HubStatusLightDialogFragment$$ViewBinder$1(this, target));
    return inner;
  }

  protected HubStatusLightDialogFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HubStatusLightDialogFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
