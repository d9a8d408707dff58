/*
 * Binds the holder's deviceIcon and deviceTitle from the item view by id, casting each to its
 * field type. It returns an unbinder that nulls both fields.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder<T extends com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // If the item layout lacks this id, findRequiredView throws and binding for the row stops
    // before deviceTitle is set.
    view = finder.findRequiredView(source, 2131690363, "field 'deviceIcon'");
    target.deviceIcon = finder.castView(view, 2131690363, "field 'deviceIcon'");
    view = finder.findRequiredView(source, 2131690364, "field 'deviceTitle'");
    target.deviceTitle = finder.castView(view, 2131690364, "field 'deviceTitle'");

    return unbinder;
  }

  /**
   * This is overridable so a subclass can supply an unbinder that clears more fields.
   */
  protected GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
