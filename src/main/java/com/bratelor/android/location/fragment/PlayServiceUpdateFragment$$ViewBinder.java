/*
 * Binds the fragment's label and button fields to views found in the inflated layout, and routes
 * button clicks to playServiceUpdateButtonPressed. It returns an unbinder that keeps the clicked
 * view so the listener can be detached later. The unbinder also nulls the fragment fields, after
 * which a second unbind fails.
 */
package com.bratelor.android.location.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayServiceUpdateFragment$$ViewBinder<T extends PlayServiceUpdateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, T target, Object source) {
    // The unbinder is created first so that the view the click listener is attached to can be
    // stored on it.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.label = (TextView)finder.castView((View)finder.findRequiredView(source, 2131887035, "field 'label'"), 2131887035, "field \'label\'");
    View view;
    // A single lookup serves both the handleButton field and the click handler, so the message
    // names both, and a missing view makes the required lookup fail.
    view = (View)finder.findRequiredView(source, 2131887036, "field \'handleButton\' and method 'playServiceUpdateButtonPressed'");
    target.handleButton = (Button)finder.castView(view, 2131887036, "field 'handleButton'");
    // This keeps a reference to the view that has the listener, because unbind needs it after
    // target.handleButton has been cleared.
    unbinder.clickTarget = view;
    // The debouncing listener forwards each accepted click to the fragment's package-private
    // handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playServiceUpdateButtonPressed();
      }
    });
    return unbinder;
  }

  /**
   * Holds the bound fragment until unbind, and the field doubles as a flag that tells whether the
   * bindings are still live.
   */
  protected static final class InnerUnbinder<T extends PlayServiceUpdateFragment> implements Unbinder {
    private T target;

    View clickTarget;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled at the end of this method, any later call reaches this check and
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.label = null;

      // The listener is removed so the view no longer calls back into the fragment after it has
      // been unbound.
      clickTarget.setOnClickListener(null);
      target.handleButton = null;

      target = null;
    }
  }
}
