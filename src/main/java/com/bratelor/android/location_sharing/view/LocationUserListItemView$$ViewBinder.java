/*
 * Binds the user name, extra-info text and remove icon of LocationUserListItemView from the
 * inflated layout to the view's fields, checking each one for presence and type. The unbinder
 * holds the target only to null these three fields. A second unbind throws because the target is
 * cleared after the first.
 */
package com.bratelor.android.location_sharing.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LocationUserListItemView$$ViewBinder<T extends LocationUserListItemView> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object obj, Object source) {
        // The cast lets bindViews assign the package-level fields of the concrete view.
        return bindViews(finder, (T) (LocationUserListItemView) obj, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.userName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
        target.extraInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.extra_info, "field 'extraInfo'"), R.id.extra_info, "field 'extraInfo'");
        // No click is wired here; the remove icon's listener is set later through
        // setRemoveIconClickListener.
        target.removeUserIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.remove_user_icon, "field 'removeUserIcon'"), R.id.remove_user_icon, "field 'removeUserIcon'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LocationUserListItemView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // A null target means unbind already ran, so repeated unbinding is rejected instead of
            // being silently ignored.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseViews(this.target);
            this.target = null;
        }

        protected void releaseViews(T target) {
            target.userName = null;
            target.extraInfo = null;
            target.removeUserIcon = null;
        }
    }
}
