/*
 * Binds a SmartAppGroupTileView's name, stateText and button fields to their views, and routes
 * clicks on the shortcut button to shortcutClicked. The returned Unbinder clears all three fields
 * and removes that click listener. It keeps the clicked view in buttonView because the button
 * field is cleared during the same unbind.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings("unchecked")
public final class SmartAppGroupTileView$$ViewBinder<T extends SmartAppGroupTileView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, final Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        View view;
        view = (View)finder.findRequiredView(source, R.id.smart_app_group_tile_name, "field 'name'");
        target.name = finder.castView(view, R.id.smart_app_group_tile_name, "field 'name'");

        view = (View)finder.findRequiredView(source, R.id.smart_app_group_state_text, "field 'stateText'");
        target.stateText = finder.castView(view, R.id.smart_app_group_state_text, "field 'stateText'");

        // The description names both the field and the method, so an error for a missing id shows
        // that both bindings depend on it.
        view = (View)finder.findRequiredView(source, R.id.smart_apps_group_tile_shortcut_button, "field 'button' and method 'shortcutClicked'");
        target.button = finder.castView(view, R.id.smart_apps_group_tile_shortcut_button, "field 'button'");
        unbinder.buttonView = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive right after one is
        // handled, so rapid taps call shortcutClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.shortcutClicked();
            }
        });

        return unbinder;
    }

    protected static final class InnerUnbinder<T extends SmartAppGroupTileView> implements Unbinder {

        View buttonView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.name = null;
            target.stateText = null;
            // The listener is removed through the saved view rather than through target.button,
            // because button is cleared on the next line.
            buttonView.setOnClickListener(null);
            target.button = null;

            target = null;
        }
    }
}
