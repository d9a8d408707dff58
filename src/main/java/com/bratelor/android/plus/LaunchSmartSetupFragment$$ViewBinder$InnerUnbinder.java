/*
 * Clears the view reference that LaunchSmartSetupFragment$$ViewBinder set, so the fragment drops
 * its ProgressBar when unbound.
 */
package com.bratelor.android.plus;

import butterknife.Unbinder;

public class LaunchSmartSetupFragment$$ViewBinder$InnerUnbinder<T extends LaunchSmartSetupFragment> implements Unbinder {
    private T target;

    protected LaunchSmartSetupFragment$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind() works once per instance; target is nulled afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.spinner = null;
    }
  }
