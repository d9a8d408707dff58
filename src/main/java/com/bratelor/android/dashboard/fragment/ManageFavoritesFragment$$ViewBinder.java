/*
 * Wires the manage-favorites fragment's views and its reload click when the fragment's layout is
 * bound, and undoes that wiring on unbind. bind looks up each required view in source by id,
 * casting it where the field has a narrower type, and stores it on target. It also attaches a
 * debounced click listener to the action button that calls onReloadButtonClick. The returned
 * InnerUnbinder keeps the target and that button so unbind can null every bound field and drop the
 * listener, and it can be used only once.
 */
package com.bratelor.android.dashboard.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ManageFavoritesFragment$$ViewBinder<T extends ManageFavoritesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The quoted description names the field in the failure that findRequiredView raises if the id
    // is missing from source.
    target.noNetworkView = finder.castView(finder.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'"), R.id.no_network_view, "field 'noNetworkView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_devices, "field 'recyclerView'"), R.id.rv_devices, "field 'recyclerView'");
    // emptyView, progressBar and reloadText are plain Views, so no cast is needed.
    target.emptyView = finder.findRequiredView(source, R.id.list_parent, "field 'emptyView'");
    target.errorLoadingView = finder.castView(finder.findRequiredView(source, R.id.v_error_loading, "field 'errorLoadingView'"), R.id.v_error_loading, "field 'errorLoadingView'");
    target.progressBar = finder.findRequiredView(source, R.id.pb_loading, "field 'progressBar'");
    target.reloadText = finder.findRequiredView(source, R.id.v_reload_text, "field 'reloadText'");
    view = finder.findRequiredView(source, R.id.action_button, "method 'onReloadButtonClick'");
    // The fragment has no field for this button, so the unbinder keeps it; unbind needs it to
    // remove the listener.
    unbinder.reloadButton = view;
    // Debounced, so rapid repeated taps do not each start a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReloadButtonClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageFavoritesFragment> implements Unbinder {
    View reloadButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a second unbind throws instead of touching a
      // fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.noNetworkView = null;
      target.recyclerView = null;
      target.emptyView = null;
      target.errorLoadingView = null;
      target.progressBar = null;
      target.reloadText = null;

      // Removing the listener drops the anonymous class's reference to target.
      reloadButton.setOnClickListener(null);
    }
  }
}
