/*
 * Binds four views from the fragment's layout into its fields: the error state view, the
 * no-network view, the main container and the progress bar. It returns an unbinder that sets all
 * four back to null. unbind works once per binding; a second call throws IllegalStateException
 * because the target reference has already been cleared.
 */
package com.bratelor.android.plus.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LaunchSmartSetupFragment$$ViewBinder<T extends com.bratelor.android.plus.fragment.LaunchSmartSetupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // castView checks that the found view has the field's type, here ErrorStateView. Both
    // findRequiredView and castView fail with the field description given here when the id is
    // missing or the type differs.
    target.errorStateView = finder.castView(finder.findRequiredView(source, R.id.error_state_view, "field 'errorStateView'"), R.id.error_state_view, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, R.id.no_network, "field 'noNetworkView'"), R.id.no_network, "field 'noNetworkView'");
    target.container = finder.findRequiredView(source, R.id.main_container, "field 'container'");
    target.progressBar = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.plus.fragment.LaunchSmartSetupFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    protected void unbind(T target) {
      target.errorStateView = null;
      target.noNetworkView = null;
      target.container = null;
      target.progressBar = null;
    }
  }
}
