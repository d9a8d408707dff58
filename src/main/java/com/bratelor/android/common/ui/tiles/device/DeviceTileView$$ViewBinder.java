/*
 * Looks up each required child view of a DeviceTileView by resource id in the given source. It
 * writes each view into the matching package-visible field and returns an unbinder that later
 * nulls those same six fields.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceTileView$$ViewBinder<T extends DeviceTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own unbinder; its clearViews must
    // cover any fields the subclass binds.
    DeviceTileView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.background = finder.castView(finder.findRequiredView(source, 2131690479, "field 'background'"), 2131690479, "field 'background'");
    target.stateText = finder.castView(finder.findRequiredView(source, 2131690481, "field 'stateText'"), 2131690481, "field 'stateText'");
    target.icon = finder.castView(finder.findRequiredView(source, 2131690480, "field 'icon'"), 2131690480, "field 'icon'");
    target.labelIcon = finder.castView(finder.findRequiredView(source, 2131690478, "field 'labelIcon'"), 2131690478, "field 'labelIcon'");
    // hasDetailsIcon is declared as a plain View, so the found view is stored without castView.
    target.hasDetailsIcon = finder.findRequiredView(source, 2131690483, "field 'hasDetailsIcon'");
    target.deviceName = finder.castView(finder.findRequiredView(source, 2131690482, "field 'deviceName'"), 2131690482, "field 'deviceName'");
    return unbinder;
  }

  protected DeviceTileView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DeviceTileView$$ViewBinder$InnerUnbinder<>(target);
  }
}
