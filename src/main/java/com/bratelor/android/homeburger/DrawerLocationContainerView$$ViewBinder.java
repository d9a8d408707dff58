/*
 * ButterKnife binder that assigns the add-location image view and sends clicks on a separate
 * clickable view to onAddNewLocationClick. It keeps that clickable view so unbind can detach the
 * listener.
 */
package com.bratelor.android.homeburger;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DrawerLocationContainerView$$ViewBinder<T extends DrawerLocationContainerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887481, "field 'addNewLocationButtonImage'");
    target.addNewLocationButtonImage = finder.castView(view, 2131887481, "field 'addNewLocationButtonImage'");
    // The description names the method, so a missing view reports which click handler could not be
    // wired.
    view = finder.findRequiredView(source, 2131887480, "method 'onAddNewLocationClick'");
    inner.clickableView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddNewLocationClick();
      }
    });
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DrawerLocationContainerView> implements Unbinder {
    private T target;

    /**
     * Kept only for clearViews, because the clickable view is not stored on the target.
     */
    View clickableView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.addNewLocationButtonImage = null;
      // Removing the listener ends the anonymous listener's hold on the target.
      clickableView.setOnClickListener(null);
    }
  }
}
