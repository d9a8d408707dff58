/*
 * Binds IntrusionView's three required child views with ButterKnife. For each one, bind assigns
 * the target field, keeps the raw view in the unbinder and installs a debouncing click listener
 * that calls the matching click method on the target. The unbinder removes the listeners and nulls
 * the fields when unbind is called once.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class IntrusionView$$ViewBinder<T extends IntrusionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, 2131887599, "field 'armedAwayView' and method 'onArmedAwayClick'");
    target.armedAwayView = finder.castView(view, 2131887599, "field 'armedAwayView'");
    unbinder.armedAwayButton = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so two clicks delivered back to back call onArmedAwayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArmedAwayClick();
      }
    });
    view = finder.findRequiredView(source, 2131887600, "field 'armedHomeView' and method 'onArmedHomeClick'");
    target.armedHomeView = finder.castView(view, 2131887600, "field 'armedHomeView'");
    unbinder.armedHomeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArmedHomeClick();
      }
    });
    view = finder.findRequiredView(source, 2131887601, "field 'disarmedView' and method 'onDisarmedClick'");
    target.disarmedView = finder.castView(view, 2131887601, "field 'disarmedView'");
    unbinder.disarmedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisarmedClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.dashboard.view.IntrusionView> implements Unbinder {
    /**
     * The raw views are kept here so unbind can remove their listeners independently of the
     * target's fields, which it nulls.
     */
    View armedAwayButton;

    View armedHomeButton;

    View disarmedButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is cleared, so no click can reach the target
      // after unbinding.
      armedAwayButton.setOnClickListener(null);
      target.armedAwayView = null;
      armedHomeButton.setOnClickListener(null);
      target.armedHomeView = null;
      disarmedButton.setOnClickListener(null);
      target.disarmedView = null;
    }
  }
}
