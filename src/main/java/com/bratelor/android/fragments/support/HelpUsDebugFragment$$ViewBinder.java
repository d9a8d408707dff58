/*
 * Binds six views of a HelpUsDebugFragment from a source view tree and connects one of them to a
 * click handler on the fragment. bindViews finds each view by id, casts it to its widget type and
 * stores it on the target. For the button view, it also keeps the plain view in the unbinder and
 * attaches a debouncing listener that calls showMoreGeofenceTools. unbind later nulls every field
 * and removes that listener; a second call throws.
 */
package com.bratelor.android.fragments.support;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.fragments.support.view.LoggerCompositeView;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.BooleanElementView;

public class HelpUsDebugFragment$$ViewBinder<T extends HelpUsDebugFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886812, "field 'extraEventsSwitch'");
    target.extraEventsSwitch = finder.<BooleanElementView>castView(view, 2131886812, "field 'extraEventsSwitch'");
    view = finder.findRequiredView(source, 2131886813, "field 'geofenceLoggerCompositeElementView'");
    target.geofenceLoggerCompositeElementView = finder.<LoggerCompositeView>castView(view, 2131886813, "field 'geofenceLoggerCompositeElementView'");
    // The description names both the field and the click method, so an error for a missing view
    // mentions both uses of that id.
    view = finder.findRequiredView(source, 2131886814, "field 'moreGeofenceToolsButton' and method 'showMoreGeofenceTools'");
    target.moreGeofenceToolsButton = finder.<BasicSelectableElementView>castView(view, 2131886814, "field 'moreGeofenceToolsButton'");
    // Kept in the unbinder so that unbindViews can reach this exact view to remove its listener,
    // whatever the target's field holds by then.
    unbinder.moreGeofenceToolsView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables
    // itself, so a burst of taps calls showMoreGeofenceTools once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMoreGeofenceTools();
      }
    });
    view = finder.findRequiredView(source, 2131886816, "field 'videoLoggerCompositeElementView'");
    target.videoLoggerCompositeElementView = finder.<LoggerCompositeView>castView(view, 2131886816, "field 'videoLoggerCompositeElementView'");
    view = finder.findRequiredView(source, 2131886815, "field 'gseLoggerCompositeElementView'");
    target.gseLoggerCompositeElementView = finder.<LoggerCompositeView>castView(view, 2131886815, "field 'gseLoggerCompositeElementView'");
    view = finder.findRequiredView(source, 2131886817, "field 'oauthLoggerCompositeElementView'");
    target.oauthLoggerCompositeElementView = finder.<LoggerCompositeView>castView(view, 2131886817, "field 'oauthLoggerCompositeElementView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HelpUsDebugFragment> implements Unbinder {
    private T target;

    /**
     * Package-visible so bindViews can set it directly; it is used only to detach the click
     * listener.
     */
    View moreGeofenceToolsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared last, so a repeat unbind hits the check above instead of touching fields a second
      // time.
      target = null;
    }

    protected void unbindViews(T target) {
      target.extraEventsSwitch = null;
      target.geofenceLoggerCompositeElementView = null;
      // Removing the listener drops the anonymous class's reference to the target, so the view no
      // longer keeps the fragment reachable after unbinding.
      moreGeofenceToolsView.setOnClickListener(null);
      target.moreGeofenceToolsButton = null;
      target.videoLoggerCompositeElementView = null;
      target.gseLoggerCompositeElementView = null;
      target.oauthLoggerCompositeElementView = null;
    }
  }
}
