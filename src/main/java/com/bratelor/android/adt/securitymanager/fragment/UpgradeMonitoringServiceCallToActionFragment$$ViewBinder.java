/*
 * Connects an UpgradeMonitoringServiceCallToActionFragment to its layout. Three text and image
 * views are looked up and cast into fields. The main button gets a field and a debounced click
 * handler that calls onUpgradeClick, and the maybe-later view gets only a debounced handler that
 * calls onMaybeLaterClick. The returned unbinder keeps both clickable views so that unbind can
 * detach their listeners and null the fields.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class UpgradeMonitoringServiceCallToActionFragment$$ViewBinder<T extends UpgradeMonitoringServiceCallToActionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each required lookup throws, naming the quoted field or method, if the id is missing or its
   * view has the wrong type.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.shortDescription = finder.castView(finder.findRequiredView(source, R.id.short_description, "field 'shortDescription'"), R.id.short_description, "field 'shortDescription'");
    target.callToActionImage = finder.castView(finder.findRequiredView(source, R.id.call_to_action_image, "field 'callToActionImage'"), R.id.call_to_action_image, "field 'callToActionImage'");
    View view;
    // The view local is reused, first for the button and then for maybe-later; each view is saved
    // into the unbinder before the variable is overwritten.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onUpgradeClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpgradeClick();
      }
    });
    // The maybe-later view has no field on the fragment, so the unbinder's maybeLaterView is the
    // only reference left for detaching its listener.
    view = finder.findRequiredView(source, R.id.maybe_later, "method 'onMaybeLaterClick'");
    unbinder.maybeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaybeLaterClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * A non-null target means the bindings are live. unbind clears the fields and then sets target
   * to null.
   */
  protected static class InnerUnbinder<T extends UpgradeMonitoringServiceCallToActionFragment> implements Unbinder {
    private T target;

    View buttonView;

    View maybeLaterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of repeating the clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.title = null;
      target.shortDescription = null;
      target.callToActionImage = null;
      buttonView.setOnClickListener(null);
      target.button = null;
      // There is no fragment field to null for maybe-later; only its listener is removed.
      maybeLaterView.setOnClickListener(null);
    }
  }
}
