/*
 * Binds the image of an ExploreTileView and routes taps on it to onExploreImageClick through a
 * debouncing listener. The unbinder keeps the clicked view so that unbind can remove that listener
 * before nulling the image field. createUnbinder and releaseViews can be overridden by a subclass
 * binder.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ExploreTileView$$ViewBinder<T extends ExploreTileView> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object source, Object unbinder) {
    return bindViews(finder, (T) source, unbinder);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887740, "field 'image' and method 'onExploreImageClick'");
    target.image = (ImageView) (finder.castView(view, 2131887740, "field 'image'")); 
    // Stored on the unbinder because releaseViews still needs the view to remove its listener.
    unbinder.clickableView = view;
    // Debounced, so rapid repeated taps on the image lead to a single onExploreImageClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExploreImageClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExploreTileView> implements Unbinder {
    private T target;

    View clickableView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      clickableView.setOnClickListener(null);
      target.image = null;
    }
  }
}
