/*
 * Connects a DeviceCardView to the views of its layout and later tears that connection down.
 * bindViews finds each required view under source and assigns the image, title, description and
 * menu fields. It then sets debounced listeners that call openMenu, joinDeviceClick and
 * learnMoreClick on the card. The InnerUnbinder it returns remembers those three clickable views.
 * Its single allowed unbind detaches their listeners and nulls the card's fields.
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

public class DeviceCardView$$ViewBinder<T extends com.bratelor.android.recommender.select.view.DeviceCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // Created before any lookup so that clickable views can be stored on it as they are found.
    com.bratelor.android.recommender.select.view.DeviceCardView$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    // Fails with the quoted member name if the view is missing under source or is not an
    // ImageView.
    target.leftImage = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131886380, "field \'leftImage\'"), 2131886380, "field \'leftImage\'");
    target.cardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886381, "field \'cardTitle\'"), 2131886381, "field \'cardTitle\'");
    target.cardDescription = (TextView) finder.castView((View) finder.findRequiredView(source, 2131886383, "field \'cardDescription\'"), 2131886383, "field \'cardDescription\'");
    // menuDots is both a field and a click source, so the one view found here feeds the field and
    // the listener.
    View view1 = (View) finder.findRequiredView(source, 2131886382, "field \'menuDots\' and method \'openMenu\'");
    target.menuDots = (ImageButton) finder.castView(view1, 2131886382, "field \'menuDots\'");
    unbinder.menuButton = view1;
    // Debouncing ignores clicks that arrive before the previous one has been handled, so quick
    // repeated taps open the menu once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMenu();
      }
    });
    // The join-device and learn-more views have no fields on the card. They are kept only on the
    // unbinder so that their listeners can be removed.
    View view2 = (View) finder.findRequiredView(source, 2131886388, "method \'joinDeviceClick\'");
    unbinder.joinDeviceButton = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinDeviceClick();
      }
    });
    View view3 = (View) finder.findRequiredView(source, 2131886384, "method \'learnMoreClick\'");
    unbinder.learnMoreButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.learnMoreClick();
      }
    });
    // Must be kept by the caller to release these bindings later.
    return unbinder;
  }

  /** INTERNAL METHOD FOR CREATING BINDER OBJECTS. */
  protected com.bratelor.android.recommender.select.view.DeviceCardView$$ViewBinder.InnerUnbinder createUnbinder(T target) {
    return new com.bratelor.android.recommender.select.view.DeviceCardView$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Holds the card until unbind, and its target field is nulled once release has run.
   */
  protected static class InnerUnbinder<T extends com.bratelor.android.recommender.select.view.DeviceCardView> implements Unbinder {
    private T target;

    View menuButton;

    View joinDeviceButton;

    View learnMoreButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind fails here instead of touching views that were already released.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      releaseViews(target);
      target = null;
    }

    /**
     * Clears all four card fields and removes the listeners from the three views bindViews
     * registered.
     */
    protected void releaseViews(T target) {
      target.leftImage = null;

      target.cardTitle = null;
      target.cardDescription = null;

      menuButton.setOnClickListener(null);
      target.menuDots = null;

      joinDeviceButton.setOnClickListener(null);
      learnMoreButton.setOnClickListener(null);
    }
  }
}
