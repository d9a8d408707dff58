/*
 * Binds five views from the activity feed layout into an ActivityFeedFragment's fields through
 * Butter Knife's Finder, and returns an Unbinder that nulls those same fields again. bind passes
 * straight to bindViews. bindViews first gets its unbinder from createUnbinder, then looks up each
 * required view by id and casts it to the field's type. The unbinder keeps the target until unbind
 * runs, and it can be used only once.
 */
package com.bratelor.android.notification.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.applidium.headerlistview.HeaderListView;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class ActivityFeedFragment$$ViewBinder<T extends ActivityFeedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * findRequiredView throws if source has no view with the id, and castView throws if the view is
   * not of the field's type. The quoted field description goes into that error. If a lookup fails,
   * the fields assigned before it stay set.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.emptyView = (EmptyStateView) finder.castView(view = finder.findRequiredView(source, R.id.activity_feed_empty_state, "field 'emptyView'"), R.id.activity_feed_empty_state, "field 'emptyView'");
    target.errorStateView = (ErrorStateView) finder.castView(view = finder.findRequiredView(source, R.id.activity_feed_error_view, "field 'errorStateView'"), R.id.activity_feed_error_view, "field 'errorStateView'");
    target.headerListView = (HeaderListView) finder.castView(view = finder.findRequiredView(source, R.id.header_list, "field 'headerListView'"), R.id.header_list, "field 'headerListView'");
    target.noNetworkView = (NoNetworkView) finder.castView(view = finder.findRequiredView(source, R.id.activity_feed_no_network_view, "field 'noNetworkView'"), R.id.activity_feed_no_network_view, "field 'noNetworkView'");
    // progressView is a plain View, so no castView step is needed.
    target.progressView = (View) finder.findRequiredView(source, R.id.activity_feed_progress_view, "field 'progressView'");
    return unbinder;
  }

  /**
   * Overridable hook: a binder subclass can return an InnerUnbinder subclass whose clearBindings
   * also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ActivityFeedFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      this.target = null;
    }

    /**
     * Must null every field that bindViews assigns, so a view added there needs a matching line
     * here.
     */
    protected void clearBindings(T target) {
      target.emptyView = null;
      target.errorStateView = null;
      target.headerListView = null;
      target.noNetworkView = null;
      target.progressView = null;
    }
  }
}
