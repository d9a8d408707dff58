/*
 * Undoes the view binder's work by removing the listeners from the views it kept and nulling the
 * fragment's bound view fields. unbind works once: target is nulled afterwards, so a second call
 * throws IllegalStateException. clearViews is protected so subclass unbinders can clear more
 * views.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

/** Simple implementation of {@link butterknife.Unbinder}. */
public class LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder<T extends LocationSettingsBaseFragment> implements Unbinder {

  private T target;

  View iconView;

  View mapButton;

  View locationImagesListView;

  protected LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.drawerLayout = null;
    target.nameTextView = null;
    iconView.setOnClickListener(null);
    target.iconView = null;
    ((AdapterView) locationImagesListView).setOnItemClickListener(null);
    target.locationImagesListView = null;
    // The map button has no field on the fragment, so only its listener is removed.
    mapButton.setOnClickListener(null);
  }
}
