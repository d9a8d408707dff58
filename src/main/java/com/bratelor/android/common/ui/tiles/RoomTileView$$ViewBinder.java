/*
 * Connects a RoomTileView's icon and label fields to the views with matching ids under the given
 * source, and returns an Unbinder that sets those fields back to null. Each lookup goes through
 * findRequiredView, so a layout that lacks either id fails at bind time, and the error names the
 * quoted field.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings("unchecked")
public final class RoomTileView$$ViewBinder<T extends RoomTileView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, final Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

        View view;
        view = (View)finder.findRequiredView(source, R.id.room_tile_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.room_tile_icon, "field 'icon'");

        view = (View)finder.findRequiredView(source, R.id.room_tile_label, "field 'label'");
        target.label = finder.castView(view, R.id.room_tile_label, "field 'label'");

        return unbinder;
    }

    protected static final class InnerUnbinder<T extends RoomTileView> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind clears target, so a second call finds null and throws instead of
            // passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.icon = null;
            target.label = null;

            target = null;
        }
    }
}
