/*
 * Holds an automation card and its three clickable child views so that their bindings can be
 * released once. unbind() clears each view's click listener and nulls the card's view fields. It
 * then drops the card, so a second call throws.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;

public class AutomationCardView$$ViewBinder$InnerUnbinder<T extends AutomationCardView> implements Unbinder {
  private T target;

  /**
   * Filled in by the binder as each clickable view is found, so the listener can be removed even
   * after the card's field is nulled.
   */
  View addAutomationView;

  View menuDotsView;

  View learnMoreView;

  protected AutomationCardView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  protected void unbindViews(T target) {
    target.leftImage = null;

    addAutomationView.setOnClickListener(null);
    target.addAutomationButton = null;

    menuDotsView.setOnClickListener(null);
    target.menuDots = null;

    target.cardTitle = null;
    target.cardDescription = null;

    // The learn-more button has no field on the card, so only its listener is cleared.
    learnMoreView.setOnClickListener(null);
  }
}
