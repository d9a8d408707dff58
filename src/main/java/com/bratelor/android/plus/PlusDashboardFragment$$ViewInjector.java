/*
 * ButterKnife view binder for PlusDashboardFragment. inject looks up three required views by id in
 * source, casts them and stores them on the target. It also routes item clicks on the module list
 * to the target's onItemClick, passing only the position. reset nulls the same three fields so the
 * fragment drops its view references.
 */
package com.bratelor.android.plus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortListView;
import com.bratelor.android.R;

public class PlusDashboardFragment$$ViewInjector<T extends PlusDashboardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.fragment_plus_dashboard_module_list_view, "field 'moduleListView' and method 'onItemClick'");
    target.moduleListView = (DragSortListView) finder.castView(view, R.id.fragment_plus_dashboard_module_list_view, "field 'moduleListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position is forwarded; the parent view, row view and row id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.dashboard_spinner, "field 'spinner'");
    target.spinner = (ProgressBar) finder.castView(view, R.id.dashboard_spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.dashboard_rootview, "field 'rootview'");
    target.rootview = (RelativeLayout) finder.castView(view, R.id.dashboard_rootview, "field 'rootview'");
  }

  /**
   * Run when the fragment's views go away, so it no longer holds references to views that are
   * gone.
   */
  @Override public void reset(T target) {
    target.moduleListView = null;
    target.spinner = null;
    target.rootview = null;
  }
}
