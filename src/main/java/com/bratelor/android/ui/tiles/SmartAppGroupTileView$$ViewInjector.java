/*
 * Butter Knife view binder for SmartAppGroupTileView. inject finds the name label, the state label
 * and the shortcut button by id in the inflated layout, assigns them to the view's fields, and
 * sends button clicks to shortcutClicked. reset clears the fields again.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

/**
 * Injects the views of {@link SmartAppGroupTileView} and wires the click
 * listener of its shortcut button.
 */
public class SmartAppGroupTileView$$ViewInjector<T extends SmartAppGroupTileView> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.appgroup_name, "field 'name'");
    target.name = finder.castView(view, R.id.appgroup_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.appgroup_state, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.appgroup_state, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.appgroup_button, "field 'button' and method 'shortcutClicked'");
    target.button = finder.castView(view, R.id.appgroup_button, "field 'button'");
    // The debouncing listener ignores further clicks until the current one has been processed on
    // the main thread, so a fast double tap advances the state once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shortcutClicked();
      }
    });
  }

  /**
   * Only the field references are dropped; the click listener stays attached to the button view.
   */
  @Override public void reset(T target) {
    target.name = null;
    target.stateText = null;
    target.button = null;
  }
}
