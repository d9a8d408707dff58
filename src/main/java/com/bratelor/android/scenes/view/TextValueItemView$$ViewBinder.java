/*
 * Binds the icon-and-name child and the value text of a TextValueItemView, returning an Unbinder
 * that clears both fields. bind forwards to bindViews, which creates the unbinder and then finds
 * each required child in the source by id, casting it to its field type. The unbinder can be used
 * once; a second unbind throws.
 */
package com.bratelor.android.scenes.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TextValueItemView$$ViewBinder<T extends TextValueItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.deviceSettingIconNameView = finder.castView((View) finder.findRequiredView(source, 2131886496, "field 'deviceSettingIconNameView'"), 2131886496, "field 'deviceSettingIconNameView'");
        // castView produces the TextView the value field declares; a child with this id but a
        // different type fails here, at bind time, rather than at first use.
        target.value = finder.castView((View) finder.findRequiredView(source, 2131886497, "field 'value'"), 2131886497, "field 'value'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TextValueItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target doubles as the used flag: null means unbind has already cleared the
            // fields.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T target) {
            target.deviceSettingIconNameView = null;
            target.value = null;
        }
    }
}
