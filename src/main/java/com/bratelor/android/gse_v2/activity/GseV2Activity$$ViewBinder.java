/*
 * Binds the drawer layout view into a GseV2Activity and returns an unbinder that later clears it.
 * bind casts the target and delegates to bindViews, which creates the unbinder before filling the
 * field. unbind may run only once, since it nulls its target afterwards.
 */
package com.bratelor.android.gse_v2.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class GseV2Activity$$ViewBinder<T extends GseV2Activity> implements ViewBinder {
    
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }
    
    public Unbinder bindViews(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if R.id.drawer_layout is absent from the source, so the content
        // view must be set before binding.
        target.drawerLayout = finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
        return unbinder;
    }
    
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }
    
    protected static class InnerUnbinder<T extends GseV2Activity> implements Unbinder {
        private T target;
        
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        
        @Override
        public final void unbind() {
            // A second unbind call finds target null and throws instead of clearing the field
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }
        
        protected void releaseViews(T target) {
            target.drawerLayout = null;
        }
    }
}
