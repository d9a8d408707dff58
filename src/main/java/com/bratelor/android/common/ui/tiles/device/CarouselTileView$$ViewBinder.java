/*
 * Binds CarouselTileView's viewPager field to the R.id.view_pager view and returns an Unbinder
 * that sets it back to null. A missing view makes findRequiredView fail at bind time. Calling
 * unbind a second time throws IllegalStateException because the target has already been cleared.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class CarouselTileView$$ViewBinder<T extends CarouselTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {    
    InnerUnbinder unbinder = new InnerUnbinder<>(target);    
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends CarouselTileView> implements Unbinder {
    private T target;    
    protected InnerUnbinder(T target) {      
      this.target = target;
    }

    @CallSuper
    @Override public final void unbind() {      
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;

      this.target = null;
    }
  }
}
