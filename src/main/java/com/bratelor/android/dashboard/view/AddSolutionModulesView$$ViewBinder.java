/*
 * Wires the dragIcon field of an AddSolutionModulesView to the view with id dragIcon and returns
 * an Unbinder that clears it again. bind delegates to bindViews, which creates the unbinder first
 * and then assigns the field; findRequiredView fails when the id is missing, and castView converts
 * the found view to the field's type.
 */
package com.bratelor.android.dashboard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AddSolutionModulesView$$ViewBinder<T extends AddSolutionModulesView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.dragIcon = finder.castView(finder.findRequiredView(source, R.id.dragIcon, "field 'dragIcon'"), R.id.dragIcon, "field 'dragIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddSolutionModulesView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the stored target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.dragIcon = null;
    }
  }
}
