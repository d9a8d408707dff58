/*
 * Wires an AutomationCardView to the views of its inflated layout and later undoes that wiring.
 * bind hands off to bindViews. bindViews looks up each required view under source, stores it in
 * the card's package-private fields, and attaches debounced click listeners that call
 * addAutomationClick, openMenu and learnMoreClick on the card. The InnerUnbinder it returns keeps
 * the three clickable views. Its unbind detaches their listeners and nulls the card's fields, and
 * it may be called only once.
 */
package com.bratelor.android.recommender.select.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AutomationCardView$$ViewBinder<T extends com.bratelor.android.recommender.select.view.AutomationCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast only matches the interface's return type, since bindViews already returns an
    // Unbinder.
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as soon as it
    // is found.
    com.bratelor.android.recommender.select.view.AutomationCardView$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails if no view with this id exists under source, and castView fails if
    // the view is not an ImageView. The quoted text names the member in those error messages.
    target.leftImage = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131886380, "field \'leftImage\'"), 2131886380, "field \'leftImage\'");
    // One lookup serves both the field and the click method, so the view is held in view1 instead
    // of being searched for twice.
    View view1 = (View) finder.findRequiredView(source, 2131886385, "field \'addAutomationBtn\' and method \'addAutomationClick\'");
    target.addAutomationBtn = (Button) finder.castView(view1, 2131886385, "field \'addAutomationBtn\'");
    // Recorded so that releaseViews can later remove the listener set just below.
    unbinder.addAutomationButton = view1;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a burst of taps reaches addAutomationClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAutomationClick();
      }
    });
    View view2 = (View) finder.findRequiredView(source, 2131886382, "field \'menuDots\' and method \'openMenu\'");
    target.menuDots = (ImageButton) finder.castView(view2, 2131886382, "field \'menuDots\'");
    unbinder.menuButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMenu();
      }
    });
    target.cardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886381, "field \'cardTitle\'"), 2131886381, "field \'cardTitle\'");
    target.cardDescription = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886383, "field \'cardDescription\'"), 2131886383, "field \'cardDescription\'");
    // The learn-more view has only a click method and no field on the card, so the unbinder is its
    // only holder.
    View view3 = (View) finder.findRequiredView(source, 2131886384, "method \'learnMoreClick\'");
    unbinder.learnMoreButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.learnMoreClick();
      }
    });
    // The caller keeps this object to release the bindings when the card's views are no longer
    // used.
    return unbinder;
  }

  /** INTERNAL METHOD FOR CREATING BINDER OBJECTS. */
  protected com.bratelor.android.recommender.select.view.AutomationCardView$$ViewBinder.InnerUnbinder createUnbinder(T target) {
    return new com.bratelor.android.recommender.select.view.AutomationCardView$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Holds the card between bind and unbind. A null target marks the bindings as already released.
   */
  protected static class InnerUnbinder<T extends com.bratelor.android.recommender.select.view.AutomationCardView> implements Unbinder {
    private T target;

    View addAutomationButton;

    View menuButton;

    View learnMoreButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind lands here, because the first one set target to null after releasing.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    /**
     * Only the three views that got listeners need setOnClickListener(null). leftImage, cardTitle
     * and cardDescription just have their card fields cleared.
     */
    protected void releaseViews(T target) {
      target.leftImage = null;

      addAutomationButton.setOnClickListener(null);
      target.addAutomationBtn = null;

      menuButton.setOnClickListener(null);
      target.menuDots = null;

      target.cardTitle = null;
      target.cardDescription = null;

      learnMoreButton.setOnClickListener(null);
    }
  }
}
