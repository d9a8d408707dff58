/*
 * Connects MainActivity to its inflated layout. bind looks up each view by id, stores it in the
 * activity's fields and wires the navigation buttons' clicks to the activity's handler methods;
 * unbind clears those fields again. Every lookup is required, so a layout missing any of these ids
 * makes bind fail with a message built from the description string naming the field or method.
 * bind must run after the layout is inside the source view, and the fields stay null until then.
 */
package com.bratelor.android.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.astuetz.PagerSlidingTabStrip;
import com.bratelor.android.R;

public class MainActivity$$ViewBinder<T extends com.bratelor.android.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view backs both a field and a click handler, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.primary_navigation_dashboard, "field 'solutionsButton' and method 'showDashboardClicked'");
    target.solutionsButton = finder.castView(view, R.id.primary_navigation_dashboard, "field 'solutionsButton'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap opens a section once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked view to the ImageButton parameter that the handler
          // declares; the strings only name the methods for the error if the cast fails.
          target.showDashboardClicked(
            finder.<ImageButton>castParam(p0, "doClick", 0, "showDashboardClicked", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.primary_navigation_home, "field 'homeButton' and method 'showHome'");
    target.homeButton = finder.castView(view, R.id.primary_navigation_home, "field 'homeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // showHome takes no parameter, so the clicked view is not passed on.
          target.showHome();
        }
      });
    view = finder.findRequiredView(source, R.id.primary_navigation_smartapps, "field 'marketplaceButton' and method 'showSmartAppMarketplace'");
    target.marketplaceButton = finder.castView(view, R.id.primary_navigation_smartapps, "field 'marketplaceButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showSmartAppMarketplace(
            finder.<ImageButton>castParam(p0, "doClick", 0, "showSmartAppMarketplace", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.primary_navigation_notifications, "field 'notificationsButton' and method 'showNotifications'");
    target.notificationsButton = finder.castView(view, R.id.primary_navigation_notifications, "field 'notificationsButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showNotifications(
            finder.<ImageButton>castParam(p0, "doClick", 0, "showNotifications", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.primary_navigation_routines, "field 'routinessButton' and method 'showRoutines'");
    target.routinessButton = finder.castView(view, R.id.primary_navigation_routines, "field 'routinessButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showRoutines(
            finder.<ImageButton>castParam(p0, "doClick", 0, "showRoutines", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.main_container_tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.main_container_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.main_container_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.main_container_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.main_container_content, "field 'contentContainer'");
    // Bound as a plain View, so no cast is needed.
    target.contentContainer = view;
    // The array repeats the lookups above and adds the favorites button, which has no field or
    // click handler of its own; its order follows the annotation in MainActivity.
    target.navigationButtons = ButterKnife.Finder.arrayOf(
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_dashboard, "field 'navigationButtons'"),
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_home, "field 'navigationButtons'"),
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_favorites, "field 'navigationButtons'"),
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_notifications, "field 'navigationButtons'"),
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_routines, "field 'navigationButtons'"),
        finder.<ImageButton>findRequiredView(source, R.id.primary_navigation_smartapps, "field 'navigationButtons'")
    );
  }

  /**
   * Only clears the references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.solutionsButton = null;
    target.homeButton = null;
    target.marketplaceButton = null;
    target.notificationsButton = null;
    target.routinessButton = null;
    target.tabs = null;
    target.pager = null;
    target.contentContainer = null;
    target.navigationButtons = null;
  }
}
