/*
 * Clears the four view fields that SolutionIndexFragment$$ViewBinder assigned, through the
 * Unbinder that bind returns.
 */
package com.bratelor.android.solution;

import butterknife.Unbinder;

public class SolutionIndexFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.solution.SolutionIndexFragment> implements Unbinder {
    private T target;

    protected SolutionIndexFragment$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is set to null after the first call clears the
      // bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.solutionList = null;
      target.emptyView = null;
      target.singleView = null;
      target.progressIndicator = null;
    }
}
