/*
 * Connects a MultiStepperView's level text and its two step buttons. bindViews stores the text
 * view on the target, keeps each button in the unbinder and gives it a debouncing click listener
 * that calls the target's decrement or increment handler. unbind runs clearViews, which clears the
 * text field and removes both listeners, and then drops the target. createUnbinder and clearViews
 * are protected, so a subclass binder can supply its own unbinder and clear extra views.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MultiStepperView$$ViewBinder<T extends MultiStepperView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.levelText = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887638, "field 'levelText'"), 2131887638, "field 'levelText'");
    // The buttons are kept on the unbinder rather than on the target, because the target has no
    // fields for them, yet their listeners must still be removed on unbind.
    unbinder.decrementButton = (View) finder.findRequiredView(source, 2131887639, "method 'onDecrementClick'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not step
    // twice at once.
    unbinder.decrementButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDecrementClick();
      }
    });
    unbinder.incrementButton = (View) finder.findRequiredView(source, 2131887637, "method 'onIncrementClick'");
    unbinder.incrementButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIncrementClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MultiStepperView> implements Unbinder  {
    /** Reference to the view if it needs a reset (e.g. butterknife onClick listeners). */
    View decrementButton;

    /** Reference to the view if it needs a reset (e.g. butterknife onClick listeners). */
    View incrementButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Runs while the target is still set. The button references are needed here because these are
     * the only places they are stored.
     */
    protected void clearViews(T target) {
      target.levelText = null;
      decrementButton.setOnClickListener(null);
      incrementButton.setOnClickListener(null);
    }
  }
}
