/*
 * Binds InviteUserItemView's email field and clear icon from the inflated layout, and wires the
 * icon's click to onClearClick. The returned unbinder keeps the icon view so it can drop the click
 * listener and null the target's fields. unbind may run only once; a second call throws.
 */
package com.bratelor.android.location_sharing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class InviteUserItemView$$ViewBinder<T extends InviteUserItemView> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object obj, Object source) {
        return bindViews(finder, (T) (InviteUserItemView) obj, source);
    }

    public Unbinder bindViews(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails the bind if the id is absent, and castView checks that the found
        // view has the expected type.
        target.emailText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.email_text, "field 'emailText'"), R.id.email_text, "field 'emailText'");
        View view = (View) finder.findRequiredView(source, R.id.clear_icon, "field 'clearIcon' and method 'onClearClick'");
        target.clearIcon = (ImageView) finder.castView(view, R.id.clear_icon, "field 'clearIcon'");
        unbinder.clearIconView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps
        // clear the text once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClearClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends InviteUserItemView> implements Unbinder {
        View clearIconView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            // Clearing the target is what makes a second unbind throw.
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.emailText = null;
            this.clearIconView.setOnClickListener(null);
            target.clearIcon = null;
        }
    }
}
