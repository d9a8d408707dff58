/*
 * Looks up the background image, the icon and the state text by id, casts each to its field type
 * and assigns it to the matching ShortcutButton field. Reset sets all three back to null.
 */
package com.bratelor.android.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ShortcutButton$$ViewInjector<T extends ShortcutButton> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView call fails with the quoted field name when its id is missing, so
        // the layout must contain all three views.
        view = (View) finder.findRequiredView(source, R.id.shortcut_background, "field 'background'");
        target.background = (ImageView) finder.castView(view, R.id.shortcut_background, "field 'background'");
        view = (View) finder.findRequiredView(source, R.id.shortcut_icon, "field 'icon'");
        target.icon = (ImageView) finder.castView(view, R.id.shortcut_icon, "field 'icon'");
        view = (View) finder.findRequiredView(source, R.id.shortcut_state_text, "field 'stateText'");
        target.stateText = (TextView) finder.castView(view, R.id.shortcut_state_text, "field 'stateText'");
    }

    @Override public void reset(T target) {
        target.background = null;
        target.icon = null;
        target.stateText = null;
    }
}
