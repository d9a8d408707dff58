/*
 * Wires a device card to its inflated layout. It finds the image, title, description and menu
 * button by id and stores them in the card's fields. Debounced click listeners call openMenu,
 * joinDevice and learnMore. The unbinder records the three clickable views so it can detach their
 * listeners. A missing id fails the lookup, with the quoted description naming the field or
 * method.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceCardView$$ViewBinder<T extends DeviceCardView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found.
    DeviceCardView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The device layout uses the same automation_cta ids as the automation card for the shared
    // image, title, description, dots and learn-more views.
    target.leftImage = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_left_image, "field 'leftImage'"), R.id.automation_cta_left_image, "field 'leftImage'");
    target.cardTitle = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_title, "field 'cardTitle'"), R.id.automation_cta_title, "field 'cardTitle'");
    target.cardDescription = finder.castView((View) finder.findRequiredView(source, R.id.automation_cta_description, "field 'cardDescription'"), R.id.automation_cta_description, "field 'cardDescription'");
    view = finder.findRequiredView(source, R.id.automation_cta_dots, "field 'menuDots' and method 'openMenu'");
    target.menuDots = finder.castView(view, R.id.automation_cta_dots, "field 'menuDots'");
    // Kept apart from target.menuDots because unbinding nulls that field but still needs the view
    // to remove its listener.
    unbinder.menuDotsView = view;
    // Debouncing keeps a burst of rapid taps from opening the menu more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMenu();
      }
    });
    // The join button gets only a listener and no field on the card.
    unbinder.joinDeviceView = view = finder.findRequiredView(source, R.id.join_device_btn, "method 'joinDeviceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinDevice();
      }
    });
    // The learn-more button likewise gets only a listener.
    unbinder.learnMoreView = view = finder.findRequiredView(source, R.id.automation_cta_learn_more_btn, "method 'learnMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.learnMore();
      }
    });
    return unbinder;
  }

  protected DeviceCardView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DeviceCardView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
