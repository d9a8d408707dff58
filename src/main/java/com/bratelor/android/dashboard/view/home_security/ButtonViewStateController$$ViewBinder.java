/*
 * Wires the controller's buttons array to three views found by id in the source, and clears it
 * again on unbind. bind delegates to bindViews, which creates the unbinder, looks up each id as a
 * required AdtHomeSecurityButtonView and stores the views in id order.
 */
package com.bratelor.android.dashboard.view.home_security;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bratelor.android.dashboard.view.AdtHomeSecurityButtonView;

public class ButtonViewStateController$$ViewBinder<T extends ButtonViewStateController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.buttons = Utils.arrayOf(finder.findRequiredViewAsType(source, 2131887372, "field \'buttons\'", AdtHomeSecurityButtonView.class), finder.findRequiredViewAsType(source, 2131887373, "field \'buttons\'", AdtHomeSecurityButtonView.class), finder.findRequiredViewAsType(source, 2131887374, "field \'buttons\'", AdtHomeSecurityButtonView.class));
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ButtonViewStateController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first release.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.buttons = null;
    }
  }
}
