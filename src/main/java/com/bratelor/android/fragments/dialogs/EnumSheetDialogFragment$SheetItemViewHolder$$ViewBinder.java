/*
 * Links the title TextView and the image ImageView of one bottom-sheet row holder to the views
 * with ids item_text and item_image inside the row's view. bind returns an Unbinder that clears
 * both fields again. Both ids are required by findRequiredView, so the row layout must contain
 * them.
 */
package com.bratelor.android.fragments.dialogs;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EnumSheetDialogFragment$SheetItemViewHolder$$ViewBinder<T extends EnumSheetDialogFragment.SheetItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder keeps the holder it was made for, so that unbind later clears just these
        // two fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.title = finder.castView(finder.findRequiredView(source, R.id.item_text, "field 'title'"), R.id.item_text, "field 'title'");
        target.image = finder.castView(finder.findRequiredView(source, R.id.item_image, "field 'image'"), R.id.item_image, "field 'image'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EnumSheetDialogFragment.SheetItemViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds the target already cleared and throws
            // IllegalStateException, so each binding can be released once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            target = null;
        }

        /**
         * Clears the holder's view references; a subclass can override to clear extra bindings.
         */
        protected void unbind(T target) {
            target.title = null;
            target.image = null;
        }
    }
}
