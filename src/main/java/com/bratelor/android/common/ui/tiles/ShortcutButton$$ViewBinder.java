/*
 * Assigns a ShortcutButton's background, icon and stateText fields from the views with matching
 * ids under the given source. It returns an Unbinder that clears the same three fields. Each id
 * must be present under source, or findRequiredView fails and names the field.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings("unchecked")
public final class ShortcutButton$$ViewBinder<T extends ShortcutButton> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, final Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        View view;
        view = (View)finder.findRequiredView(source, R.id.shortcut_button_background, "field 'background'");
        target.background = finder.castView(view, R.id.shortcut_button_background, "field 'background'");

        view = (View)finder.findRequiredView(source, R.id.shortcut_button_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.shortcut_button_icon, "field 'icon'");

        view = (View)finder.findRequiredView(source, R.id.shortcut_button_state_text, "field 'stateText'");
        target.stateText = finder.castView(view, R.id.shortcut_button_state_text, "field 'stateText'");

        return unbinder;
    }

    protected static final class InnerUnbinder<T extends ShortcutButton> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind target is null, so a repeated unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.background = null;
            target.icon = null;
            target.stateText = null;

            target = null;
        }
    }
}
