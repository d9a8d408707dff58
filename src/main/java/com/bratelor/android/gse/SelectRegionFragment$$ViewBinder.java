/*
 * Binds a SelectRegionFragment: casts views found by id into regionList and errorSection, then
 * attaches a click listener to the retry view that calls target.fetchCountries(). That view is
 * kept on the unbinder so that unbind can detach the listener.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectRegionFragment$$ViewBinder<T extends SelectRegionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SelectRegionFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.regionList = finder.castView(finder.findRequiredView(source, 2131690185, "field 'regionList'"), 2131690185, "field 'regionList'");
    target.errorSection = finder.castView(finder.findRequiredView(source, 2131690186, "field 'errorSection'"), 2131690186, "field 'errorSection'");
    View view;
    view = finder.findRequiredView(source, 2131690188, "method 'fetchCountries'");
    // Must be assigned before returning, because the unbinder's clearFields calls
    // setOnClickListener on this view.
    unbinder.view = view;
    // Debounced, so taps arriving in quick succession do not each start a fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fetchCountries();
      }
    });
    return unbinder;
  }

  protected SelectRegionFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SelectRegionFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
