/*
 * Connects three click targets in the app-update screen layout to handler methods on the fragment,
 * and returns an unbinder that can later detach them. bindViews looks up each view by id and
 * records it on an InnerUnbinder. It then attaches a debouncing listener that calls the matching
 * fragment method. The returned unbinder owns those views until unbind is called, and unbind works
 * only once.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppUpdateScreenFragment$$ViewBinder<T extends AppUpdateScreenFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Delegates to bindViews; the caller must keep the returned unbinder, because it is the
        // only handle for removing the three listeners.
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, final T target, Object source) {
        // Created before any lookup so each view can be recorded on it as soon as it is found;
        // createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View adtSetUpTextView;
        // findRequiredView fails instead of returning null when the id is missing from source; the
        // last argument only names the handler that needed the view.
        adtSetUpTextView = (View) finder.findRequiredView(source, R.id.fragment_gse2_app_update_adt_set_up_tv, "method 'onAdtSetUpTextClick'");
        unbinder.adtSetUpTextView = adtSetUpTextView;
        // A debouncing listener ignores a click that arrives right after another one, so a quick
        // double tap calls the handler once.
        adtSetUpTextView.setOnClickListener(new DebouncingOnClickListener() {
      
            @Override
            public void doClick(View view) {
                // The listener captures target, so the fragment stays reachable from this view
                // until releaseViews clears the listener.
                target.onAdtSetUpTextClick();
            }
            
        });

        View okButton;
        okButton = (View) finder.findRequiredView(source, R.id.fragment_gse2_app_update_screen_ok_btn, "method 'onOkButtonClicked'");
        unbinder.okButton = okButton;
        okButton.setOnClickListener(new DebouncingOnClickListener() {
 
            @Override
            public void doClick(View view) {
                target.onOkButtonClicked();
            }
            
        });

        View playStoreIconView;
        playStoreIconView = (View) finder.findRequiredView(source, R.id.fragment_gse2_click_update, "method 'onPlayStoreIconClicked'");
        unbinder.playStoreIconView = playStoreIconView;
        playStoreIconView.setOnClickListener(new DebouncingOnClickListener() {
     
            @Override
            public void doClick(View view) {
                target.onPlayStoreIconClicked();
            }
            
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Records the bound views so their listeners can be cleared later; a non-null target means the
     * bindings are still live.
     */
    protected static class InnerUnbinder<T extends AppUpdateScreenFragment> implements Unbinder {
        View adtSetUpTextView;

        View okButton;

        View playStoreIconView;

        private T target;
        
        protected InnerUnbinder(T target) {
            this.target = target;
        }
  
        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call fails here instead of
            // clearing the listeners twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            // Only the listeners are cleared; the view fields keep their references.
            adtSetUpTextView.setOnClickListener(null);
            okButton.setOnClickListener(null);
            playStoreIconView.setOnClickListener(null);
        } 

    }
}
