/*
 * Binds the icon, title and drag handle of an EditCardView from source. It returns an
 * InnerUnbinder whose unbind nulls all three fields once and throws on any later call.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EditCardView$$ViewBinder<T extends EditCardView> implements ViewBinder {

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(final Finder finder, final T view, Object source) {
        
        InnerUnbinder<T> unbinder = createUnbinder(view);
        // icon and title go through castView, which checks the found view against the field's
        // type. The handle is a plain View, so a cast alone is enough.
        view.icon = finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        view.title = finder.castView((View) finder.findRequiredView(source, 2131887495, "field 'title'"), 2131887495, "field 'title'");
        view.dragIconView = (View) finder.findRequiredView(source, R.id.handle, "field 'dragIconView'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EditCardView> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Fields are released before target is cleared, because releaseViews needs the
            // reference.
            releaseViews(target);

            target = null;
        }

        protected void releaseViews(T target) {
            target.icon = null;
            target.title = null;
            target.dragIconView = null;
        }
    }
}
