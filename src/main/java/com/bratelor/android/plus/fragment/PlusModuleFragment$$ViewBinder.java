/*
 * Finds the seven views that PlusModuleFragment uses in an inflated layout by resource id, casts
 * them to the field types and assigns them to the fragment. It returns an Unbinder that later sets
 * the same seven fields back to null. findRequiredView throws when an id is missing instead of
 * returning null, so after binding the fragment can use these fields without null checks.
 */
package com.bratelor.android.plus.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.widgets.BrateLorTabLayout;
import com.bratelor.android.widgets.BrateLorViewPager;

public final class PlusModuleFragment$$ViewBinder<T extends PlusModuleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // bind only casts the result of bindViews, which is public so it can also be called directly
    // with the same arguments.
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target so it can clear exactly the
    // fields assigned below.
    InnerUnbinder<T> unbinder = new InnerUnbinder(target);
    View view;

    // contentContainer and tabContainer are plain View fields, so they are assigned without the
    // checked castView step the typed fields use.
    view = finder.findRequiredView(source, R.id.pluscontent_view, "field 'contentContainer'");
    target.contentContainer = (View) view;
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorStateView'");
    target.errorStateView = (ErrorStateView) finder.castView(view, R.id.error_view, "field 'errorStateView'");
    view = finder.findRequiredView(source, R.id.pluscontent_tab_container, "field 'tabContainer'");
    target.tabContainer = (View) view;
    view = finder.findRequiredView(source, R.id.pluscontent_viewpager, "field 'viewPager'");
    target.viewPager = (BrateLorViewPager) finder.castView(view, R.id.pluscontent_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pluscontent_tabs, "field 'tabs'");
    target.tabs = (BrateLorTabLayout) finder.castView(view, R.id.pluscontent_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.global_scrolling_progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.global_scrolling_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
    target.noNetworkView = (NoNetworkView) finder.castView(view, R.id.no_network_view, "field 'noNetworkView'");

    return unbinder;
  }

  protected static final class InnerUnbinder<T extends PlusModuleFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works once: the first call clears target at the end, so a second call
      // reaches this branch and throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.contentContainer = null;
      target.errorStateView = null;
      target.tabContainer = null;
      target.viewPager = null;
      target.tabs = null;
      target.progressBar = null;
      target.noNetworkView = null;
      // Dropping the reference marks this unbinder as used and stops it from keeping the fragment
      // reachable.
      target = null;
    }
  }
}
