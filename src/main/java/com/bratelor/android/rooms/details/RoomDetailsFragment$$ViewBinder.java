/*
 * Connects a RoomDetailsFragment to its inflated layout. bind looks up each required view in
 * source by id, casts it where the field has a specific view type, stores it on the target, and
 * wires the edit-devices view to the fragment's click handler. The returned InnerUnbinder keeps
 * the target and that clicked view so that unbind can later null the fields and drop the listener,
 * and it can be used only once.
 */
package com.bratelor.android.rooms.details;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public final class RoomDetailsFragment$$ViewBinder<T extends RoomDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each findRequiredView call fails if the id is absent from source, so the layout must contain
   * every view listed here. The quoted text only names the field or method in that failure
   * message.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinder = new InnerUnbinder<T>(target);
    View view;

    view = finder.findRequiredView(source, 2131887048, "field 'container'");
    target.container = finder.castView(view, 2131887048, "field 'container'");
    view = finder.findRequiredView(source, 2131887050, "field 'roomDetails'");
    target.roomDetails = finder.castView(view, 2131887050, "field 'roomDetails'");
    view = finder.findRequiredView(source, 2131887055, "field 'errorStateView'");
    target.errorStateView = finder.castView(view, 2131887055, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131887054, "field 'noNetworkView'");
    target.noNetworkView = finder.castView(view, 2131887054, "field 'noNetworkView'");
    view = finder.findRequiredView(source, 2131887049, "field 'progressView'");
    target.progressView = view;
    view = finder.findRequiredView(source, 2131887051, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, 2131887053, "method 'onEditDevicesClick'");
    viewBinder.editDevicesButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The handler uses
    // the target captured at bind time, not the unbinder's field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditDevicesClick();
      }
    });
    return viewBinder;
  }

  protected static final class InnerUnbinder<T extends RoomDetailsFragment> implements Unbinder {
    private T target;

    View editDevicesButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.roomDetails = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressView = null;
      target.emptyView = null;

      editDevicesButton.setOnClickListener(null);

      target = null;
    }
  }
}
