/*
 * Assigns the four child views of a DashboardCardHeaderView by id and returns an Unbinder that
 * clears them. chevron and progressBar are plain View fields, so they are stored straight from
 * findRequiredView, while logo and headerTextView go through castView to reach their typed fields.
 * Any missing id makes findRequiredView fail during binding.
 */
package com.bratelor.android.dashboard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DashboardCardHeaderView$$ViewBinder<T extends DashboardCardHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.chevron = finder.findRequiredView(source, R.id.chevron, "field 'chevron'");
    target.logo = finder.castView(finder.findRequiredView(source, R.id.deviceLogo, "field 'logo'"), R.id.deviceLogo, "field 'logo'");
    target.progressBar = finder.findRequiredView(source, R.id.dashboardCardProgressBar, "field 'progressBar'");
    target.headerTextView = finder.castView(finder.findRequiredView(source, R.id.header_text, "field 'headerTextView'"), R.id.header_text, "field 'headerTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * unbind nulls the four fields and then its own target; a repeat call throws
   * IllegalStateException.
   */
  protected static class InnerUnbinder<T extends DashboardCardHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.chevron = null;
      target.logo = null;
      target.progressBar = null;
      target.headerTextView = null;
    }
  }
}
