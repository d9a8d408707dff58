/*
 * Binds the four views of one region list row into a RegionAdapter.RegionHolder and returns an
 * unbinder that later clears them. bindViews looks each view up by resource id in the source and
 * casts three of them to their field types. It then hands back an InnerUnbinder that keeps the
 * holder until unbind nulls its fields.
 */
package com.bratelor.android.account.region;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RegionAdapter$RegionHolder$$ViewBinder<T extends RegionAdapter.RegionHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        final InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // Each lookup is a required one, so a row layout missing any of these ids fails the whole
        // bind, with that field named in the error.
        view = finder.findRequiredView(source, 2131690447, "field \'contentView\'");
        target.contentView = view;
        view = finder.findRequiredView(source, 2131690448, "field \'regionFlag\'");
        target.regionFlag = finder.castView(view, 2131690448, "field \'regionFlag\'");
        view = finder.findRequiredView(source, 2131690450, "field \'region\'");
        target.region = finder.castView(view, 2131690450, "field \'region\'");
        view = finder.findRequiredView(source, 2131690449, "field \'radioButton\'");
        target.radioButton = finder.castView(view, 2131690449, "field \'radioButton\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    public static class InnerUnbinder<T extends RegionAdapter.RegionHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            // The target is nulled after clearing, so a second unbind throws instead of passing
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T holder) {
            holder.contentView = null;
            holder.regionFlag = null;
            holder.region = null;
            holder.radioButton = null;
        }
    }
}
