/*
 * Binds the fragment's three views and one click handler to an inflated layout and returns an
 * object that undoes the binding. bind casts the target and passes it to bindViews. bindViews
 * looks up each required view by id, stores it in the fragment's package-visible field and
 * attaches a debouncing listener that calls onMarketplaceClick. The returned InnerUnbinder holds
 * the fragment and the clickable view, so unbind can null the fields and detach the listener, once
 * only.
 */
package com.bratelor.android.recommender.select.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectRecommendationsFragment$$ViewBinder<T extends SelectRecommendationsFragment> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView throws if the id is absent from source, so when bindViews returns, every
    // field it set is non-null.
    view = finder.findRequiredView(source, 2131887112, "field 'recommendations'");
    target.recommendations = (RecyclerView)finder.castView(view, 2131887112, "field 'recommendations'");

    view = finder.findRequiredView(source, 2131887113, "field 'emptyContainer'");
    target.emptyContainer = view;

    // One view serves as both the emptyText field and the click target; it is kept in
    // clickableView so clearFields can remove the listener later.
    view = finder.findRequiredView(source, 2131887114, "field 'emptyText' and method 'onMarketplaceClick'");
    target.emptyText = (TextView)finder.castView(view, 2131887114, "field 'emptyText'");
    unbinder.clickableView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarketplaceClick();
      }
    });

    return unbinder;
  }

  protected static class InnerUnbinder<T extends SelectRecommendationsFragment> implements Unbinder {
    private T fragment;

    View clickableView;

    protected InnerUnbinder(T fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void unbind() {
      // A second unbind finds fragment already null and throws instead of touching a fragment
      // whose fields were already cleared.
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(fragment);
      fragment = null;
    }

    protected void clearFields(T target) {
      target.recommendations = null;
      target.emptyContainer = null;
      
      clickableView.setOnClickListener(null);
      
      target.emptyText = null;
    }
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder, for example one whose clearFields
   * clears more.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
