/*
 * Binds five views from the messages layout into a MessagesFragment's fields through Butter Knife,
 * and returns an unbinder that nulls them again. bind passes straight to bindViews. Both the
 * binder and its unbinder are final, so the unbinder's clearing is written directly in unbind and
 * there is no hook for extra fields.
 */
package com.bratelor.android.notification.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public final class MessagesFragment$$ViewBinder<T extends MessagesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after all lookups succeed. A
    // lookup that throws leaves the fields assigned before it set.
    InnerUnbinder<T> unbinder = new InnerUnbinder(target);
    View view;
    target.emptyView = (EmptyStateView) finder.castView(view = finder.findRequiredView(source, R.id.messages_empty_state, "field 'emptyView'"), R.id.messages_empty_state, "field 'emptyView'");
    target.errorStateView = (ErrorStateView) finder.castView(view = finder.findRequiredView(source, R.id.messages_error_view, "field 'errorStateView'"), R.id.messages_error_view, "field 'errorStateView'");
    target.noNetworkView = (NoNetworkView) finder.castView(view = finder.findRequiredView(source, R.id.messages_no_network_view, "field 'noNetworkView'"), R.id.messages_no_network_view, "field 'noNetworkView'");
    target.mainListView = (ListView) finder.castView(view = finder.findRequiredView(source, R.id.messages_list, "field 'mainListView'"), R.id.messages_list, "field 'mainListView'");
    // progress is a plain View, so no castView step is needed.
    target.progress = (View) finder.findRequiredView(source, R.id.messages_progress_view, "field 'progress'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends MessagesFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Every field that bindViews assigns must be nulled here; a view added there needs a
      // matching line.
      target.emptyView = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.mainListView = null;
      target.progress = null;
      target = null;
    }
  }
}
