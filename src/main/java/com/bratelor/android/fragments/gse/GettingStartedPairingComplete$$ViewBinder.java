/*
 * ButterKnife view binder that copies five views from the inflated pairing-complete layout into
 * the fragment's fields on bind and clears those fields on unbind.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedPairingComplete$$ViewBinder<T extends com.bratelor.android.fragments.gse.GettingStartedPairingComplete> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted field text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = view;

    view = finder.findRequiredView(source, R.id.gse_circles_blue, "field 'blueCircle'");
    target.blueCircle = view;

    view = finder.findRequiredView(source, R.id.gse_circles_green_ring, "field 'greenRing'");
    target.greenRing = view;

    view = finder.findRequiredView(source, R.id.gse_home_monitoring_kit, "field 'centerImage'");
    // castView converts the found view to the field's ImageView type, reporting the field text if
    // the cast fails.
    target.centerImage = finder.castView(view, R.id.gse_home_monitoring_kit, "field 'centerImage'");

    view = finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'helloText'");
    target.helloText = view;
  }

  @Override public void unbind(T target) {
    // Nulls every bound field so the fragment holds no view references once its view is gone.
    target.circlesContainer = null;
    target.blueCircle = null;
    target.greenRing = null;
    target.centerImage = null;
    target.helloText = null;
  }
}
