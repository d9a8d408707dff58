/*
 * Butter Knife binder for the image source dialog. bindViews finds five required views in the
 * source and stores progress, content and the remove view on the fragment. It also attaches
 * debouncing click listeners that call the fragment's remove, gallery and take-photo handlers. The
 * returned InnerUnbinder keeps the three clickable views so that unbind can detach them.
 */
package com.bratelor.android.imagechooser.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChooseImageSourceDialogFragment$$ViewBinder<T extends com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView throws when the id is missing, and uses this description to name the
        // field or method in the message.
        view = finder.findRequiredView(source, 2131886658, "field 'progress'");
        target.progress = view;
        view = finder.findRequiredView(source, 2131886654, "field 'content'");
        target.content = view;
        view = finder.findRequiredView(source, 2131886657, "field 'removeImageView' and method 'removeImagePressed'");
        target.removeImageView = view;
        unbinder.removeImageView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.removeImagePressed();
            }
        });
        // The gallery and camera buttons are not stored on the fragment. Only the unbinder keeps
        // them, so that their listeners can be cleared later.
        view = finder.findRequiredView(source, 2131886656, "method 'chooseFromGalleryPressed'");
        unbinder.chooseFromGalleryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.chooseFromGalleryPressed();
            }
        });
        view = finder.findRequiredView(source, 2131886655, "method 'takePhotoPressed'");
        unbinder.takePhotoButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.takePhotoPressed();
            }
        });

        return unbinder;
    }

    /**
     * Overridable hook that lets a subclass binder supply its own unbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChooseImageSourceDialogFragment> implements Unbinder {
        private T target;
        View removeImageView;
        View chooseFromGalleryButton;
        View takePhotoButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Because target is set to null after releasing, a second unbind throws instead of
            // touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Nulls the fragment's view fields so it stops referencing the layout, and removes all
         * three click listeners so the views no longer call into it.
         */
        protected void releaseViews(T target) {
            target.progress = null;
            target.content = null;
            
            removeImageView.setOnClickListener(null);
            target.removeImageView = null;
            
            chooseFromGalleryButton.setOnClickListener(null);
            takePhotoButton.setOnClickListener(null);
        }
    }
}
