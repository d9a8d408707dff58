/*
 * Binds WayFinderEndFragment's image and end button by id, casting each view to its field's type,
 * and sends button clicks to endButtonClick through a debouncing listener. bind returns an
 * Unbinder whose unbind clears both fields through this binder's own unbind.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class WayFinderEndFragment$$ViewBinder<T extends com.bratelor.android.fragments.WayFinderEndFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wayfinder_end_image, "field 'image'");
    target.image = finder.castView(view, R.id.wayfinder_end_image, "field 'image'");
    // The button is looked up once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.wayfinder_end_button, "field 'endButton' and method 'endButtonClick'");
    target.endButton = finder.castView(view, R.id.wayfinder_end_button, "field 'endButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.endButtonClick();
        }
      });
    return new Unbinder() {
      @Override public void unbind() {
        WayFinderEndFragment$$ViewBinder.this.unbind(target);
      }
    };
  }

  public void unbind(T target) {
    target.image = null;
    target.endButton = null;
  }
}
