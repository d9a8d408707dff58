/*
 * Binds the two child views of a SwitchValueItemView to its fields and returns an Unbinder that
 * sets them back to null. bind forwards to bindViews, which creates the unbinder first and then
 * looks up each required child in the source by id, casting it to the field's declared type. The
 * returned unbinder can be used only once.
 */
package com.bratelor.android.scenes.view;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SwitchValueItemView$$ViewBinder<T extends SwitchValueItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field, so a failed lookup or cast reports which binding
        // broke; castView gives the type the field declares.
        target.deviceSettingIconNameView = finder.castView((View) finder.findRequiredView(source, 2131886494, "field 'deviceSettingIconNameView'"), 2131886494, "field 'deviceSettingIconNameView'");
        target.stateSwitch = finder.castView((View) finder.findRequiredView(source, 2131886495, "field 'stateSwitch'"), 2131886495, "field 'stateSwitch'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return an unbinder that also clears its own extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SwitchValueItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of clearing
            // the fields again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        protected void clearViews(T target) {
            target.deviceSettingIconNameView = null;
            target.stateSwitch = null;
        }
    }
}
