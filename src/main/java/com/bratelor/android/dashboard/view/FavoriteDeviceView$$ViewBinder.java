/*
 * Connects FavoriteDeviceView's ten view fields to children of its inflated layout and returns an
 * Unbinder that clears them again. bind looks up each id through the Finder and stores the view
 * straight into the target's field. Where the field is narrower than View, the view is first cast
 * to that type. The InnerUnbinder keeps the target until unbind, which nulls the same fields and
 * can run only once.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class FavoriteDeviceView$$ViewBinder<T extends FavoriteDeviceView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup. createUnbinder is protected, so a subclass binder
    // can return its own InnerUnbinder with extra release logic.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing, and its error names the quoted field. Plain
    // View fields take the result as is.
    target.deviceRingContainerView = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_ring_container_view, "field 'deviceRingContainerView'");
    target.deviceHealthContainer = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_health_container, "field 'deviceHealthContainer'");
    target.deviceHealthShadow = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_health_ring, "field 'deviceHealthShadow'");
    // castView checks the found view against the field's declared type, here ImageView. A layout
    // with a different view type therefore fails during binding, not on first use.
    target.deviceHealth = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_health, "field 'deviceHealth'")), R.id.activity_drawer_dashboard_favorites_tile_health, "field 'deviceHealth'");
    target.deviceContainer = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_device_container, "field 'deviceContainer'")), R.id.activity_drawer_dashboard_favorites_device_container, "field 'deviceContainer'");
    target.deviceImage = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_image, "field 'deviceImage'")), R.id.activity_drawer_dashboard_favorites_tile_image, "field 'deviceImage'");
    target.deviceRing = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_ring, "field 'deviceRing'")), R.id.activity_drawer_dashboard_favorites_tile_ring, "field 'deviceRing'");
    target.deviceRingShadow = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_ring_shadow, "field 'deviceRingShadow'");
    target.deviceState = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_state, "field 'deviceState'")), R.id.activity_drawer_dashboard_favorites_tile_state, "field 'deviceState'");
    target.deviceName = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_name, "field 'deviceName'")), R.id.activity_drawer_dashboard_favorites_tile_name, "field 'deviceName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FavoriteDeviceView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call clears the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference lets the view be collected even if the unbinder object is still
      // held.
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned. Any view field added to bind must also be nulled
     * here, or it keeps its view alive.
     */
    protected void releaseViews(T target) {
      target.deviceRingContainerView = null;
      target.deviceHealthContainer = null;
      target.deviceHealthShadow = null;
      target.deviceHealth = null;
      target.deviceContainer = null;
      target.deviceImage = null;
      target.deviceRing = null;
      target.deviceRingShadow = null;
      target.deviceState = null;
      target.deviceName = null;
    }
  }
}
