/*
 * Binds the call-to-action fragment's title, image, short description and action button to the
 * inflated layout, and wires two click targets. The action button calls
 * onConfigureSecuritySettingsClick, and a view with no matching fragment field calls
 * onMaybeLaterClick. Both listeners are DebouncingOnClickListener instances, which drop rapid
 * repeat clicks. The InnerUnbinder keeps the two clickable views so unbind can remove their
 * listeners and null the fragment's fields, once only.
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

public class SecurityManagerCallToActionFragment$$ViewBinder<T extends SecurityManagerCallToActionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * The three display views only need a lookup and cast. The two clickable views are also kept in
   * the unbinder so their listeners can be removed later.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.title = finder.castView(finder.findRequiredView(source, 2131887225, "field 'title'"), 2131887225, "field 'title'");
    target.callToActionImage = finder.castView(finder.findRequiredView(source, 2131887227, "field 'callToActionImage'"), 2131887227, "field 'callToActionImage'");
    target.shortDescription = finder.castView(finder.findRequiredView(source, 2131887226, "field 'shortDescription'"), 2131887226, "field 'shortDescription'");
    view = finder.findRequiredView(source, 2131887228, "field 'callToActionButton' and method 'onConfigureSecuritySettingsClick'");
    target.callToActionButton = finder.castView(view, 2131887228, "field 'callToActionButton'");
    unbinder.callToActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfigureSecuritySettingsClick();
      }
    });
    // The "maybe later" view is looked up only for its click, so it is kept only in the unbinder
    // and never stored on the fragment.
    view = finder.findRequiredView(source, 2131887229, "method 'onMaybeLaterClick'");
    unbinder.maybeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMaybeLaterClick();
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerCallToActionFragment> implements Unbinder {
    private T target;

    View callToActionView;

    View maybeLaterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as cleared, so calling unbind again throws instead of
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removing both click listeners drops the views' references to the fragment. The maybe-later
     * view has no fragment field to null.
     */
    protected void clearFields(T target) {
      target.title = null;
      target.callToActionImage = null;
      target.shortDescription = null;
      callToActionView.setOnClickListener(null);
      target.callToActionButton = null;
      maybeLaterView.setOnClickListener(null);
    }
  }
}
