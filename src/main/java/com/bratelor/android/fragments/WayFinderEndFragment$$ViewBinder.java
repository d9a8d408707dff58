package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class WayFinderEndFragment$$ViewBinder<T extends com.bratelor.android.fragments.WayFinderEndFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wayfinder_end_image, "field 'image'");
    target.image = finder.castView(view, R.id.wayfinder_end_image, "field 'image'");
    // One lookup serves both the field and the click handler. The description names both so a
    // missing view reports each use.
    view = finder.findRequiredView(source, R.id.wayfinder_end_button, "field 'endButton' and method 'endButtonClick'");
    // castView fails binding if the view in the layout is not a Button.
    target.endButton = finder.castView(view, R.id.wayfinder_end_button, "field 'endButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.endButtonClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.endButton = null;
  }
}
