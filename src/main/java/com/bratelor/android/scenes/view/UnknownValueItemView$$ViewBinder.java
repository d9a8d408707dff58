/*
 * Binds the single icon-and-name child of an UnknownValueItemView and returns an Unbinder that
 * clears it. bindViews creates the unbinder before the lookup, then finds the required child by id
 * and casts it to DeviceSettingIconNameView.
 */
package com.bratelor.android.scenes.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UnknownValueItemView$$ViewBinder<T extends UnknownValueItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.deviceSettingIconNameView = finder.castView((View) finder.findRequiredView(source, 2131886493, "field 'deviceSettingIconNameView'"), 2131886493, "field 'deviceSettingIconNameView'");
        return unbinder;
    }

    /**
     * A protected hook so that a subclass binder can return an unbinder that clears additional
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UnknownValueItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws; the first clears the field and drops the target.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T target) {
            target.deviceSettingIconNameView = null;
        }
    }
}
