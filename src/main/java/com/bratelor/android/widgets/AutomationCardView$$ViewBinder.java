/*
 * Wires an automation card to its inflated layout. It looks up each required child by id, casts it
 * into the card's package-private field, and attaches debounced click listeners that call
 * addAutomation, openMenu and learnMore. bind simply delegates to bindViews. The returned unbinder
 * records the three clickable views so unbind() can detach their listeners later. A missing id
 * fails the lookup, and the quoted description names the field or method in the resulting error.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AutomationCardView$$ViewBinder<T extends AutomationCardView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    AutomationCardView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every view that needs both a field and a listener.
    View view;
    target.leftImage = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_left_image, "field 'leftImage'"), R.id.automation_cta_left_image, "field 'leftImage'");
    view = finder.findRequiredView(source, R.id.add_automation_cta_btn, "field 'addAutomationBtn' and method 'addAutomationClick'");
    target.addAutomationButton = finder.castView(view, R.id.add_automation_cta_btn, "field 'addAutomationBtn'");
    // Kept separately from target.addAutomationButton because the unbinder nulls that field but
    // still needs the view to clear its listener.
    unbinder.addAutomationView = view;
    // ButterKnife's debouncing listener keeps a burst of rapid taps from running the action more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target is captured by the anonymous listener, so the card stays reachable from its
        // button until the listener is cleared.
        target.addAutomation();
      }
    });
    view = finder.findRequiredView(source, R.id.automation_cta_dots, "field 'menuDots' and method 'openMenu'");
    target.menuDots = finder.castView(view, R.id.automation_cta_dots, "field 'menuDots'");
    unbinder.menuDotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMenu();
      }
    });
    target.cardTitle = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_title, "field 'cardTitle'"), R.id.automation_cta_title, "field 'cardTitle'");
    target.cardDescription = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_description, "field 'cardDescription'"), R.id.automation_cta_description, "field 'cardDescription'");
    // The learn-more button gets only a click listener and no field on the card.
    unbinder.learnMoreView = view = finder.findRequiredView(source, R.id.automation_cta_learn_more_btn, "method 'learnMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.learnMore();
      }
    });
    return unbinder;
  }

  /**
   * Overridable, so a subclass of this binder can return a different unbinder type.
   */
  protected AutomationCardView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AutomationCardView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
