/*
 * Looks up the close and order-form views by numeric id in the inflated layout and gives each a
 * debounced listener that calls the dialog's handler. Both views are recorded in an unbinder so
 * they can be detached later.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ExtendEducationDialog$$ViewBinder<T extends ExtendEducationDialog>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return bindViews(finder, (T)target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source)
  {
    ExtendEducationDialog$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing view makes the lookup throw with this description string, so a listener is never
    // attached to a null target.
    unbinder.closeView = (View)finder.findRequiredView(source, 2131689765, "method 'close'");
    unbinder.closeView.setOnClickListener(new ExtendEducationDialog$$ViewBinder$1(this, target));
    unbinder.orderFormView = (View)finder.findRequiredView(source, 2131689769, "method 'openOrderForm'");
    unbinder.orderFormView.setOnClickListener(new ExtendEducationDialog$$ViewBinder$2(this, target));
    return unbinder;
  }

  protected ExtendEducationDialog$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
  {
    return new ExtendEducationDialog$$ViewBinder$InnerUnbinder<T>(target);
  }
}
