/*
 * Looks up the four child views of a WallpaperThumbnailView by resource id and stores them in its
 * fields, returning an unbinder that later sets them back to null. bind delegates to bindViews,
 * which creates the unbinder through the overridable createUnbinder before any lookup. The
 * checkbox and the thumbnail are cast to their field types, and the other two are stored as found.
 * unbind may be called only once, because it drops its reference to the target.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class WallpaperThumbnailView$$ViewBinder<T extends com.bratelor.android.dashboard.view.WallpaperThumbnailView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, so a missing id makes the finder throw, naming the field from
        // the description string.
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
        target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.error_loading, "field 'errorLoadingView'");
        // No cast is needed because errorLoadingView and progressBar are declared as plain View.
        target.errorLoadingView = view;
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
        target.progressBar = view;
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.dashboard.view.WallpaperThumbnailView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A null target means the bindings were already cleared, so repeating unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.checkBox = null;
            target.thumbnail = null;
            target.errorLoadingView = null;
            target.progressBar = null;
        }
    }
}
