/*
 * Looks up the six child views of a RoutineTileView by resource id, casts each to its field's type
 * and stores it in the target's package-visible field, then clears all six fields on unbind. Every
 * lookup is required, so a layout missing any of these ids fails during bind, with the quoted
 * field name in the message, instead of leaving a field null.
 */
package com.bratelor.android.routine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class RoutineTileView$$ViewBinder<T extends com.bratelor.android.routine.RoutineTileView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.routine_tile_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.routine_tile_icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.routine_tile_icon_ring, "field 'iconRing'");
        target.iconRing = finder.castView(view, R.id.routine_tile_icon_ring, "field 'iconRing'");
        view = finder.findRequiredView(source, R.id.routine_tile_label, "field 'labelView'");
        target.labelView = finder.castView(view, R.id.routine_tile_label, "field 'labelView'");
        view = finder.findRequiredView(source, R.id.routine_tile_cog, "field 'cogIcon'");
        target.cogIcon = finder.castView(view, R.id.routine_tile_cog, "field 'cogIcon'");
        view = finder.findRequiredView(source, R.id.routine_tile_spinner, "field 'spinner'");
        target.spinner = finder.castView(view, R.id.routine_tile_spinner, "field 'spinner'");
        view = finder.findRequiredView(source, R.id.routine_tile_checkmark, "field 'checkMark'");
        target.checkMark = finder.castView(view, R.id.routine_tile_checkmark, "field 'checkMark'");
    }

    @Override
    public void unbind(T target) {
        // Once these are cleared, any tile method that touches the views must not run until bind
        // is called again.
        target.icon = null;
        target.iconRing = null;
        target.labelView = null;
        target.cogIcon = null;
        target.spinner = null;
        target.checkMark = null;
    }
}
