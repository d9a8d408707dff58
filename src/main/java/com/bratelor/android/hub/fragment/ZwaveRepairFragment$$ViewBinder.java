/*
 * Binds ZwaveRepairFragment's progress bar, start-repair button and message list from the inflated
 * view, and attaches a debounced click listener to the button that calls startRepair. Only the
 * button's view is kept on the unbinder, since it is the only one with a listener to remove.
 * unbind clears all three fields and throws on a second call.
 */
package com.bratelor.android.hub.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class ZwaveRepairFragment$$ViewBinder<T extends ZwaveRepairFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T fragment, Object source) {
    // Built directly rather than through a factory; with this class and InnerUnbinder both final,
    // no subclass can add bindings.
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(fragment);

    View view;
    view = finder.findRequiredView(source, R.id.hub_detail_zwave_repair_progressbar, "field 'progressBar'");
    fragment.progressBar = finder.<ProgressBar>castView(view, R.id.hub_detail_zwave_repair_progressbar, "field 'progressBar'");
    // One lookup serves both the button field and its click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.hub_detail_zwave_repair_start_repair, "field 'startRepairButton' and method 'startRepair'");
    fragment.startRepairButton = finder.<Button>castView(view, R.id.hub_detail_zwave_repair_start_repair, "field 'startRepairButton'");
    ((InnerUnbinder) unbinder).startRepairView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        fragment.startRepair();
      }
    });
    // If this id is missing the lookup throws, leaving progressBar and startRepairButton already
    // assigned.
    view = finder.findRequiredView(source, R.id.hub_detail_zwave_repair_message_list, "field 'serverMessageList'");
    fragment.serverMessageList = finder.<RecyclerView>castView(view, R.id.hub_detail_zwave_repair_message_list, "field 'serverMessageList'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends ZwaveRepairFragment> implements Unbinder {
    private T fragment;

    View startRepairView;

    protected InnerUnbinder(T fragment) {
      this.fragment = fragment;
    }

    @Override public final void unbind() {
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The listener is removed before the button field is cleared, and fragment is nulled last so
      // that a repeat unbind throws above.
      fragment.progressBar = null;
      startRepairView.setOnClickListener(null);
      fragment.startRepairButton = null;
      fragment.serverMessageList = null;
      fragment = null;
    }
  }
}
