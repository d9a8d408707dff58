/*
 * Binds ContentActivity's drawer layout and fragment container from a source view through
 * ButterKnife, and nulls both again on reset. ContentActivity calls ButterKnife.inject on its
 * inflated container, which runs inject here.
 */
package com.bratelor.android.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

/**
 * View injector for com.bratelor.android.activities.ContentActivity
 */
public class ContentActivity$$ViewInjector<T extends ContentActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required: a missing id makes the finder fail, and the quoted field name appears
   * in its message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    // castView converts the found view to the field's DrawerLayout type, with the same id and name
    // for error reporting.
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
  }

  /**
   * Clears both fields, so they must not be read after reset.
   */
  @Override public void reset(T target) {
    target.fragmentContainer = null;
    target.drawerLayout = null;
  }
}
