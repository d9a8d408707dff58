/*
 * Connects CropActivity's crop and cancel views to its onClickCrop and onClickCancel handlers, and
 * returns an unbinder that can remove those listeners. bind looks up each required view in the
 * source and stores it in the unbinder. It then attaches a debouncing click listener that calls
 * the matching method on the target.
 */
package com.bratelor.android.imagechooser.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CropActivity$$ViewBinder<T extends CropActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The text describes this binding for the error raised when the view cannot be found.
        view = (View)finder.findRequiredView(source, 2131886327, "method \'onClickCrop\'");
        unbinder.cropButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCrop();
            }

        });
        view = (View)finder.findRequiredView(source, 2131886326, "method \'onClickCancel\'");
        unbinder.cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });

        return unbinder;
    }

    /**
     * This is overridable, so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound views so their listeners can be cleared. unbind works once; a second call
     * throws because target is then null.
     */
    protected static class InnerUnbinder<T extends CropActivity> implements Unbinder {
        private T target;

        View cropButton;
        View cancelButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.target);
                this.target = null;
            }
        }

        protected void releaseViews(T target) {
            this.cropButton.setOnClickListener(null);
            this.cancelButton.setOnClickListener(null);
        }
    }
}
