/*
 * Connects the two answer buttons of the has-hub screen to handler methods on the fragment and
 * returns an unbinder that can detach them. bindViews looks up each button by id, records it on an
 * InnerUnbinder and attaches a debouncing listener that calls noHubOnClick or yesHubOnClick.
 * Calling unbind a second time throws.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class HasHubScreenFragment$$ViewBinder<T extends HasHubScreenFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, final T target, Object source) {
        // Created before the lookups so each button can be recorded on it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View noHubButton;
        // Fails instead of returning null if the layout has no view with this id; the text names
        // the handler that needed it.
        noHubButton = (View) finder.findRequiredView(source, R.id.fragment_gse2_has_hub_no_btn, "method 'noHubOnClick'");
        unbinder.noHubButton = noHubButton;
        // Debouncing ignores a second click that arrives right after the first, so one answer is
        // not sent twice.
        noHubButton.setOnClickListener(new DebouncingOnClickListener() {
  
            @Override
            public void doClick(View view) {
                target.noHubOnClick();
            }
            
        });

        View yesHubButton;
        yesHubButton = (View) finder.findRequiredView(source, R.id.fragment_gse2_has_hub_yes_btn, "method 'yesHubOnClick'");
        unbinder.yesHubButton = yesHubButton;
        yesHubButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.yesHubOnClick();
            }
            
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Records both buttons so their listeners can be removed; a non-null target means the bindings
     * are still live.
     */
    protected static class InnerUnbinder<T extends HasHubScreenFragment> implements Unbinder {
        View noHubButton;

        View yesHubButton;
        
        private T target;
        
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target becomes null after the first unbind, so repeating the call fails here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            // Clearing the listeners drops their captured reference to the fragment; the button
            // fields are left set.
            noHubButton.setOnClickListener(null);
            yesHubButton.setOnClickListener(null);
        }

    }
}
