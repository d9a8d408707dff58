/*
 * Connects WelcomeBackFragment to its inflated layout through ButterKnife. bindViews looks up the
 * header text view and two buttons by resource id, stores the header on the fragment, and wires
 * each button to one fragment click method. The returned InnerUnbinder keeps both button views so
 * that unbind can later null the header and detach both listeners. unbind may be called only once.
 */
package com.bratelor.android.gse_v2.fragment.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WelcomeBackFragment$$ViewBinder<T extends WelcomeBackFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent from source,
    // so a layout missing any of these three views cannot be bound.
    view = finder.findRequiredView(source, 2131887169, "field 'welcomeBackHeader'");
    target.welcomeBackHeader = finder.castView(view, 2131887169, "field 'welcomeBackHeader'");
    view = finder.findRequiredView(source, 2131887170, "method 'onContinueSetupClick'");
    unbinder.continueSetupButton = view;
    // The debouncing listener drops rapid repeat clicks, so onContinueSetupClick runs once per
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueSetupClick();
      }
    });
    view = finder.findRequiredView(source, 2131887171, "method 'onStartOverClick'");
    unbinder.startOverButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOverClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WelcomeBackFragment> implements Unbinder {
    private T target;

    View continueSetupButton;

    View startOverButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag. It becomes null after the first unbind, so a second call
      // throws instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.welcomeBackHeader = null;

      continueSetupButton.setOnClickListener(null);
      startOverButton.setOnClickListener(null);
    }
  }
}
