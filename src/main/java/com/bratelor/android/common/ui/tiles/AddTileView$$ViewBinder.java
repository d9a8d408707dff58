/*
 * Binds an AddTileView's child views. The label is required, while the coaching tip container and
 * content are looked up as optional and may stay null in layouts without them. When the content
 * view exists, a debounced click listener forwards taps to onAddCoachingTipClick. The
 * InnerUnbinder keeps that view so unbind can detach the listener before nulling all three fields.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AddTileView$$ViewBinder<T extends AddTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.labelView = finder.castView(finder.<View>findRequiredView(source, R.id.add_tile_label, "field 'labelView'"), R.id.add_tile_label, "field 'labelView'");
    target.coachingTipContainerView = finder.findOptionalView(source, R.id.coaching_tip_container);
    View view;
    view = finder.findOptionalView(source, R.id.coaching_tip_content);
    target.coachingTipView = finder.castView(view, R.id.coaching_tip_content, "field 'coachingTipView'");
    // Only a content view that is present gets the listener and is recorded on the unbinder;
    // releaseViews checks the same null before detaching.
    if (view != null) {
      unbinder.view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddCoachingTipClick();
        }
      });
    }
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddTileView> implements Unbinder {
    private T target;

    /**
     * The clicked view, kept so releaseViews can remove its listener; null when the layout has no
     * coaching tip content.
     */
    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.labelView = null;
      target.coachingTipContainerView = null;
      if (view != null) {
        view.setOnClickListener(null);
      }
      target.coachingTipView = null;
    }
  }
}
