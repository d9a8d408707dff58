/*
 * Looks up each required view in the inflated layout by id, casts it into the matching fragment
 * field, and attaches click listeners to the map image, confirm and change-location views that
 * call the fragment's handlers. bind returns an InnerUnbinder that keeps its own references to
 * those three clickable views, so unbind can detach their listeners while clearing the fragment
 * fields. An unbinder works once: after the first unbind its target is null and a second call
 * throws.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LocationSetupScreenFragment$$ViewBinder<T extends LocationSetupScreenFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout missing any of these ids makes bind fail rather than
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.headerTextView, "field 'headerTextView'");
    target.headerTextView = finder.castView(view, R.id.headerTextView, "field 'headerTextView'");
    view = finder.findRequiredView(source, R.id.gpsDisabledImageView, "field 'gpsDisabledImageView' and method 'onClickMapImage'");
    target.gpsDisabledImageView = finder.castView(view, R.id.gpsDisabledImageView, "field 'gpsDisabledImageView'");
    unbinder.mapImageView = view;
    // The debouncing listener ignores a second click until the first has been handled on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMapImage();
      }
    });
    view = finder.findRequiredView(source, R.id.locationNameEditText, "field 'locationNameEditText'");
    target.locationNameEditText = finder.castView(view, R.id.locationNameEditText, "field 'locationNameEditText'");
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onClickConfirm'");
    target.confirmButton = finder.castView(view, R.id.confirmButton, "field 'confirmButton'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.changeLocationButton, "field 'changeLocationButton' and method 'onClickChangeLocation'");
    target.changeLocationButton = finder.castView(view, R.id.changeLocationButton, "field 'changeLocationButton'");
    unbinder.changeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChangeLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.setupTipTextView, "field 'setupTipTextView'");
    target.setupTipTextView = finder.castView(view, R.id.setupTipTextView, "field 'setupTipTextView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.scrollViewContent, "field 'scrollViewContent'");
    // scrollViewContent and locationPreview are plain View fields, so no cast is needed.
    target.scrollViewContent = view;
    view = finder.findRequiredView(source, R.id.locationPreview, "field 'locationPreview'");
    target.locationPreview = view;
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also releases its own extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LocationSetupScreenFragment> implements Unbinder {

    private T target;

    View mapImageView;

    View confirmView;

    View changeLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.headerTextView = null;
      // Listeners are removed through the unbinder's own view references because the fragment's
      // fields are nulled in the same pass.
      mapImageView.setOnClickListener(null);
      target.gpsDisabledImageView = null;
      target.locationNameEditText = null;
      confirmView.setOnClickListener(null);
      target.confirmButton = null;
      changeLocationView.setOnClickListener(null);
      target.changeLocationButton = null;
      target.setupTipTextView = null;
      target.scrollView = null;
      target.scrollViewContent = null;
      target.locationPreview = null;
    }
  }
}
