/*
 * Links the title and description TextViews of DefaultThemeDialogFragment to the views with the
 * matching ids inside a source view. bind returns an Unbinder that clears both fields again.
 * findRequiredView reports an id missing from the layout as an error instead of leaving the field
 * null, so the layout must contain both ids.
 */
package com.bratelor.android.fragments.dialogs;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DefaultThemeDialogFragment$$ViewBinder<T extends DefaultThemeDialogFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups, and it keeps the target so that unbind can
        // later clear exactly these two fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.titleView = finder.castView(finder.findRequiredView(source, R.id.dialog_message_title, "field 'titleView'"), R.id.dialog_message_title, "field 'titleView'");
        target.descriptionView = finder.castView(finder.findRequiredView(source, R.id.dialog_message_description, "field 'descriptionView'"), R.id.dialog_message_description, "field 'descriptionView'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DefaultThemeDialogFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is allowed once: the first call clears the target reference, so a second
            // call finds it null and throws IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            target = null;
        }

        /**
         * Nulls the view fields so the fragment holds no views after its hierarchy is gone; a
         * subclass can override this to clear more bindings.
         */
        protected void unbind(T target) {
            target.titleView = null;
            target.descriptionView = null;
        }
    }
}
