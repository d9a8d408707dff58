/*
 * Binds WelcomeView's location image, location name and add-user view from the inflated layout
 * into the view's fields, failing if any id is absent or has the wrong type. The unbinder nulls
 * those three fields once and throws if it is asked again.
 */
package com.bratelor.android.location_sharing.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.CircleMaskImageView;

public class WelcomeView$$ViewBinder<T extends WelcomeView> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object obj, Object source) {
        return bindViews(finder, (T) (WelcomeView) obj, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // CircleMaskImageView is required here because WelcomeView loads its picture into that
        // type.
        target.locationImage = (CircleMaskImageView) finder.castView((View) finder.findRequiredView(source, R.id.location_image, "field 'locationImage'"), R.id.location_image, "field 'locationImage'");
        target.locationName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.location_name, "field 'locationName'"), R.id.location_name, "field 'locationName'");
        // The add-user view is kept as a plain View, so no cast check applies; WelcomeView
        // attaches its listener through setAddUserListner.
        target.addUserView = (View) finder.findRequiredView(source, R.id.add_location_user, "field 'addUserView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WelcomeView> implements Unbinder {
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
            // Clearing the target marks the bindings as released for the check above.
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.locationImage = null;
            target.locationName = null;
            target.addUserView = null;
        }
    }
}
