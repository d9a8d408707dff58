/*
 * Connects `WhatsNewFragment`'s annotated fields and its continue-button click to views looked up
 * by id in a source object, and returns an unbinder that undoes this. `bind` delegates to
 * `bindFields`. `bindFields` creates the unbinder through an overridable factory, resolves and
 * casts each required view into the target field, and keeps the continue button on the unbinder so
 * its listener can be cleared later. Calling `unbind` nulls the fields and removes the listener; a
 * second call throws.
 */
package com.bratelor.android.whats_new.fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WhatsNewFragment$$ViewBinder<T extends com.bratelor.android.whats_new.fragment.WhatsNewFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindFields(finder, target, source);
    }

    public Unbinder bindFields(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Every lookup is required, and the quoted description names the member in the error
        // raised when the view is absent or of the wrong type.
        target.pageIndicator = finder.castView((android.view.View) finder.findRequiredView(source, 2131887177, "field 'pageIndicator'"), 2131887177, "field 'pageIndicator'");
        target.versionText = finder.castView((android.view.View) finder.findRequiredView(source, 2131887174, "field 'versionText'"), 2131887174, "field 'versionText'");
        target.viewPager = finder.castView((android.view.View) finder.findRequiredView(source, 2131887175, "field 'viewPager'"), 2131887175, "field 'viewPager'");
        // The button is held by the unbinder because the fragment has no field for it; only its
        // click is bound.
        unbinder.continueButton = (android.view.View) finder.findRequiredView(source, 2131886847, "method 'onContinueButtonClick'");
        unbinder.continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                // Clicks reach the fragment through the library's debouncing listener, which calls
                // `doClick`.
                target.onContinueButtonClick();
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.whats_new.fragment.WhatsNewFragment> implements Unbinder {
        private T target;

        android.view.View continueButton;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // `target` is nulled after the first unbind, so unbinding twice is rejected here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.pageIndicator = null;
            target.versionText = null;
            target.viewPager = null;

            // Dropping the listener stops the anonymous listener from keeping the fragment
            // reachable through the button.
            continueButton.setOnClickListener(null);
        }
    }
}
