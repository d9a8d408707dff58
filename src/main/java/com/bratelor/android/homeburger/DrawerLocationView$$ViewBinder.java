/*
 * Looks up each bound child view of a DrawerLocationView by resource ID, casts it to its field's
 * type, stores it on the target, and attaches debounced click listeners that call the target's
 * dropDownArrowClick and locationSettingsClick. bind hands off to bindViews, which returns an
 * InnerUnbinder that remembers the two clickable views. A later unbind removes those listeners and
 * nulls every bound field, and a second unbind throws because the first one drops the target.
 */
package com.bratelor.android.homeburger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.RingView;

public class DrawerLocationView$$ViewBinder<T extends com.bratelor.android.homeburger.DrawerLocationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * findRequiredView fails if a view with that ID is missing from the source; the description
   * string names the field or method in that failure message.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    // Created first so bindViews can record the clickable views on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887462, "field 'backgroundImageView'");
    target.backgroundImageView = finder.<ImageView>castView(view, 2131887462, "field 'backgroundImageView'");
    view = finder.findRequiredView(source, 2131887463, "field 'contentContainer'");
    target.contentContainer = view;
    view = finder.findRequiredView(source, 2131887467, "field 'dropDownArrow' and method 'dropDownArrowClick'");
    target.dropDownArrow = view;
    // The unbinder keeps its own reference because unbindViews nulls target.dropDownArrow but
    // still has to clear this view's listener.
    unbinder.dropDownArrowView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropDownArrowClick();
      }
    });
    view = finder.findRequiredView(source, 2131887464, "field 'locationImage'");
    target.locationImage = finder.<RingView>castView(view, 2131887464, "field 'locationImage'");
    view = finder.findRequiredView(source, 2131887465, "field 'appMigrationStatusIcon'");
    target.appMigrationStatusIcon = view;
    view = finder.findRequiredView(source, 2131887466, "field 'locationSharingIndicator'");
    target.locationSharingIndicator = finder.<ImageView>castView(view, 2131887466, "field 'locationSharingIndicator'");
    view = finder.findRequiredView(source, 2131887468, "field 'locationNameText'");
    target.locationNameText = finder.<TextView>castView(view, 2131887468, "field 'locationNameText'");
    view = finder.findRequiredView(source, 2131887470, "field 'locationModeText'");
    target.locationModeText = finder.<TextView>castView(view, 2131887470, "field 'locationModeText'");
    view = finder.findRequiredView(source, 2131887461, "field 'overlay'");
    target.overlay = view;
    view = finder.findRequiredView(source, 2131887469, "field 'locationModeLabel'");
    target.locationModeLabel = finder.<TextView>castView(view, 2131887469, "field 'locationModeLabel'");
    // This view has no field on the target and is bound only for its click handler, so the
    // unbinder's reference is the only handle for clearing the listener.
    view = finder.findRequiredView(source, 2131887471, "method 'locationSettingsClick'");
    unbinder.locationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationSettingsClick();
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.homeburger.DrawerLocationView> implements Unbinder {
    private T target;

    View dropDownArrowView;

    View locationSettingsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Nulled after unbindViews, so the unbinder no longer references the view and any later
      // unbind throws.
      target = null;
    }

    protected void unbindViews(T target) {
      target.backgroundImageView = null;
      target.contentContainer = null;
      dropDownArrowView.setOnClickListener(null);
      target.dropDownArrow = null;
      target.locationImage = null;
      target.appMigrationStatusIcon = null;
      target.locationSharingIndicator = null;
      target.locationNameText = null;
      target.locationModeText = null;
      target.overlay = null;
      target.locationModeLabel = null;
      locationSettingsView.setOnClickListener(null);
    }
  }
}
