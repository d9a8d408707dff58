/*
 * Links the title TextView and the RecyclerView of EnumSheetDialogFragment to the views with the
 * matching ids inside a source view. bind returns an Unbinder that clears both fields again. Both
 * ids are required: findRequiredView reports a missing one as an error rather than leaving the
 * field null.
 */
package com.bratelor.android.fragments.dialogs;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EnumSheetDialogFragment$$ViewBinder<T extends EnumSheetDialogFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first, keeping the target, so a later unbind clears exactly the
        // fields set below.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.titleView = finder.castView(finder.findRequiredView(source, R.id.bottom_sheet_title, "field 'titleView'"), R.id.bottom_sheet_title, "field 'titleView'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.bottom_sheet_recycler_view, "field 'recyclerView'"), R.id.bottom_sheet_recycler_view, "field 'recyclerView'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends EnumSheetDialogFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works once only: the target reference is cleared after the first call, so
            // a repeat call throws IllegalStateException.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbind(target);

            target = null;
        }

        /**
         * Dropping both view references keeps the fragment from holding the RecyclerView and title
         * after its view is destroyed; subclasses may override to clear more.
         */
        protected void unbind(T target) {
            target.titleView = null;
            target.recyclerView = null;
        }
    }
}
