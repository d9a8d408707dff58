/*
 * Binds a MediumCardView's image, title, body and menu fields to views found under source and
 * attaches debounced clicks for openMenu and onMainButtonClick. The main-button view has no field
 * on the card and is held only by the returned InnerUnbinder. That unbinder also keeps menuDots,
 * so unbind can remove both listeners before nulling the fields. unbind is allowed once; a second
 * call throws.
 */
package com.bratelor.android.recommender.select.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MediumCardView$$ViewBinder<T extends com.bratelor.android.recommender.select.view.MediumCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    com.bratelor.android.recommender.select.view.MediumCardView$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails if the id is missing under source, and castView fails if the view is
    // not an ImageView. The quoted member name appears in either error.
    target.topImage = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131886389, "field \'topImage\'"), 2131886389, "field \'topImage\'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886390, "field \'title\'"), 2131886390, "field \'title\'");
    target.body = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886391, "field \'body\'"), 2131886391, "field \'body\'");
    // Found once and used for both the menuDots field and the openMenu listener.
    View view1 = (View) finder.findRequiredView(source, 2131886382, "field \'menuDots\' and method \'openMenu\'");
    target.menuDots = (ImageButton) finder.castView(view1, 2131886382, "field \'menuDots\'");
    unbinder.menuButton = view1;
    // The debouncing listener drops clicks arriving before the previous one has been handled,
    // which keeps a quick double tap from calling openMenu twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMenu();
      }
    });
    // This view is looked up only for its click, so it is stored on the unbinder and not on the
    // card.
    View view2 = (View) finder.findRequiredView(source, 2131886392, "method \'onMainButtonClick\'");
    unbinder.mainButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainButtonClick();
      }
    });
    return unbinder;
  }

  /** INTERNAL METHOD FOR CREATING BINDER OBJECTS. */
  protected com.bratelor.android.recommender.select.view.MediumCardView$$ViewBinder.InnerUnbinder createUnbinder(T target) {
    return new com.bratelor.android.recommender.select.view.MediumCardView$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * target is the card while bindings are live and null once they have been released.
   */
  protected static class InnerUnbinder<T extends com.bratelor.android.recommender.select.view.MediumCardView> implements Unbinder {
    private T target;

    View menuButton;

    View mainButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Reached on a second unbind, because target was cleared by the first.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    /**
     * Removes the listeners from the two clickable views and nulls the four card fields.
     */
    protected void releaseViews(T target) {
      target.topImage = null;

      target.title = null;
      target.body = null;

      menuButton.setOnClickListener(null);
      target.menuDots = null;

      mainButton.setOnClickListener(null);
    }
  }
}
