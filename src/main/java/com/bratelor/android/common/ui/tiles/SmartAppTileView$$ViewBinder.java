/*
 * Butter Knife binder for SmartAppTileView. It looks up the icon, label and execute button by
 * numeric id and assigns them to the target's fields. It wires the execute button's clicks to
 * onExecuteSmartAppClick. The returned unbinder later clears those fields and detaches the click
 * listener.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SmartAppTileView$$ViewBinder<T extends SmartAppTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, 2131887763, "field 'icon'");
    target.icon = finder.castView(view, 2131887763, "field 'icon'");
    view = finder.findRequiredView(source, 2131887765, "field 'label'");
    target.label = finder.castView(view, 2131887765, "field 'label'");
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = finder.findRequiredView(source, 2131887764, "field 'executeAction' and method 'onExecuteSmartAppClick'");
    target.executeAction = finder.castView(view, 2131887764, "field 'executeAction'");
    // The unbinder keeps the raw view so it can remove the click listener even after
    // target.executeAction has been nulled.
    unbinder.executeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecuteSmartAppClick();
      }
    });
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends SmartAppTileView> implements Unbinder {
    private T target;

    View executeActionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.icon = null;
      target.label = null;
      // The listener is detached before the field is cleared, so the button no longer holds a
      // callback into the target.
      executeActionView.setOnClickListener(null);
      target.executeAction = null;
      this.target = null;
    }
  }
}
