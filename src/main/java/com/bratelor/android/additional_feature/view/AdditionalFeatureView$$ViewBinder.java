/*
 * Binds the icon, status and title child views of an AdditionalFeatureView into its
 * package-visible fields and returns an Unbinder that clears them again. bind looks up each view
 * by id with findRequiredView, which fails with the quoted field description if the view is
 * absent, then casts it to the field's type. The unbinder keeps a reference to the target until
 * unbind, and unbind may run only once.
 */
package com.bratelor.android.additional_feature.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AdditionalFeatureView$$ViewBinder<T extends AdditionalFeatureView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is an overridable hook, so a subclass binder can return an InnerUnbinder
        // subclass that clears extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.additional_feature_icon, "field 'iconView'");

        target.iconView = finder.castView(view, R.id.additional_feature_icon, "field 'iconView'");
        view = finder.findRequiredView(source, R.id.additional_feature_status, "field 'statusView'");
        target.statusView = finder.castView(view, R.id.additional_feature_status, "field 'statusView'");
        view = finder.findRequiredView(source, R.id.additional_feature_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.additional_feature_title, "field 'titleView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdditionalFeatureView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws rather than
            // silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            target = null;
        }

        /**
         * Nulling the fields drops the view references, so the target holds no views after
         * unbinding; a new binding in bind needs a matching line here.
         */
        protected void unbindViews(T target) {
            target.iconView = null;
            target.statusView = null;
            target.titleView = null;
        }
    }
}
