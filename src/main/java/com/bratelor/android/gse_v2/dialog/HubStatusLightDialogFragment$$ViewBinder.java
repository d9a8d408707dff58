/*
 * Wires HubStatusLightDialogFragment's close button: bind finds the required view in the source,
 * stores it in an unbinder and sets a click listener that calls onCloseButtonClick on the target.
 * The returned unbinder later removes that listener.
 */
package com.bratelor.android.gse_v2.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubStatusLightDialogFragment$$ViewBinder<T extends HubStatusLightDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886859, "method 'onCloseButtonClick'");
    innerUnbinder.closeButton = view;
    // The debouncing listener drops clicks that follow too closely on one it has handled, so a
    // single tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HubStatusLightDialogFragment> implements Unbinder {
    private T target;

    View closeButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFragment(target);
      target = null;
    }

    protected void clearFragment(T target) {
      closeButton.setOnClickListener(null);
    }
  }
}
