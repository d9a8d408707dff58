/*
 * Binds PlusModuleFragment's four view fields by id from a Butter Knife Finder and source, and
 * returns the unbinder that later clears those same fields.
 */
package com.bratelor.android.plus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class PlusModuleFragment$$ViewBinder<T extends PlusModuleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * The unbinder is made before any lookup, and each findRequiredView call throws if its id is
   * missing from the source, so a layout without one of the four ids fails binding outright;
   * castView converts each found View to the field's declared type.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    PlusModuleFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tabContainer = finder.findRequiredView(source, R.id.tab_container, "field 'tabContainer'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.tabs = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabs'"), R.id.tab_layout, "field 'tabs'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return its own unbinder, which must still extend InnerUnbinder
   * so clearViews nulls these fields.
   */
  protected PlusModuleFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PlusModuleFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
