/*
 * Binds the configuration fragment's views to its fields, wires the coaching tip click, and
 * returns an unbinder that later clears those fields. bind looks up each required view in source,
 * casts it to the field's type and stores it on target. The coaching tip view is also kept on the
 * unbinder, so its click listener can be removed on unbind. unbind may run only once, because a
 * second call throws.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.coaching_tips.view.CoachingTipView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class SecurityManagerConfigurationFragment$$ViewBinder<T extends SecurityManagerConfigurationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.container = finder.castView(finder.findRequiredView(source, 2131887107, "field 'container'"), 2131887107, "field 'container'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, 2131886718, "field 'noNetworkView'"), 2131886718, "field 'noNetworkView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131886559, "field 'recyclerView'"), 2131886559, "field 'recyclerView'");
    target.errorStateView = finder.castView(finder.findRequiredView(source, 2131887109, "field 'errorStateView'"), 2131887109, "field 'errorStateView'");
    target.progressView = finder.findRequiredView(source, 2131887108, "field 'progressView'");
    // One lookup serves both the field and the click handler, so its description names both; the
    // same view is then cast for the field.
    View view = finder.findRequiredView(source, 2131887110, "field 'coachingTipView' and method 'onCoachingTipClick'");
    target.coachingTipView = finder.castView(view, 2131887110, "field 'coachingTipView'");
    // Kept on the unbinder so releaseViews can detach the listener from this exact view.
    unbinder.view = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of taps
    // reaches onCoachingTipClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCoachingTipClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own InnerUnbinder, for example one whose releaseViews
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerConfigurationFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran, so a second call throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.container = null;
      target.noNetworkView = null;
      target.recyclerView = null;
      target.errorStateView = null;
      target.progressView = null;

      // The listener is removed before the field is dropped, because the anonymous listener
      // captures target and would otherwise keep the fragment reachable from the view.
      view.setOnClickListener(null);
      target.coachingTipView = null;
    }
  }
}
