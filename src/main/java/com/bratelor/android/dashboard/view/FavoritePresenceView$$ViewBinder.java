/*
 * Connects FavoritePresenceView's thirteen view fields to children of its inflated layout and
 * returns an Unbinder that clears them. bind finds each required id through the Finder and stores
 * the view in the target's field. Where the field is an ImageView, TextView or RingView, the view
 * is first cast to that type. The InnerUnbinder keeps the target so unbind can null the same
 * fields exactly once.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class FavoritePresenceView$$ViewBinder<T extends FavoritePresenceView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built before the lookups. createUnbinder is protected, so a subclass binder can supply its
    // own release logic.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A missing id throws, and the quoted field text names the field in the error.
    target.presenceRingContainer = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_ring_container_view, "field 'presenceRingContainer'");
    target.presenceHealthContainer = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_health_container, "field 'presenceHealthContainer'");
    target.presenceHealthShadow = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_health_ring, "field 'presenceHealthShadow'");
    target.presenceHealth = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_health, "field 'presenceHealth'")), R.id.activity_drawer_dashboard_favorites_presence_health, "field 'presenceHealth'");
    target.presenceName = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_name, "field 'presenceName'")), R.id.activity_drawer_dashboard_favorites_presence_name, "field 'presenceName'");
    // castView checks the found view against RingView, the declared field type, so a mismatched
    // layout fails at bind time.
    target.presenceRing = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_ring, "field 'presenceRing'")), R.id.activity_drawer_dashboard_favorites_presence_ring, "field 'presenceRing'");
    target.presenceRingShadow = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_ring_shadow, "field 'presenceRingShadow'");
    target.presenceImage = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_image, "field 'presenceImage'")), R.id.activity_drawer_dashboard_favorites_presence_image, "field 'presenceImage'");
    target.presenceScrim = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_scrim, "field 'presenceScrim'");
    // The icon container, its shadow and the icon use ids outside the presence_ naming used
    // elsewhere. These ids must still match the layout exactly.
    target.presenceIconContainer = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_ring_presence_container_view, "field 'presenceIconContainer'");
    target.presenceIconShadow = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_presence_ring, "field 'presenceIconShadow'");
    target.presenceIcon = finder.castView((view = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_tile_presence, "field 'presenceIcon'")), R.id.activity_drawer_dashboard_favorites_tile_presence, "field 'presenceIcon'");
    target.unavailableContainer = finder.findRequiredView(source, R.id.activity_drawer_dashboard_favorites_presence_unavailable_container, "field 'unavailableContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FavoritePresenceView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Releasing the target lets the view be collected while the unbinder is still referenced.
      target = null;
    }

    /**
     * Must clear the same fields bind assigned. A field added to bind but left out here would keep
     * its view alive.
     */
    protected void releaseViews(T target) {
      target.presenceRingContainer = null;
      target.presenceHealthContainer = null;
      target.presenceHealthShadow = null;
      target.presenceHealth = null;
      target.presenceName = null;
      target.presenceRing = null;
      target.presenceRingShadow = null;
      target.presenceImage = null;
      target.presenceScrim = null;
      target.presenceIconContainer = null;
      target.presenceIconShadow = null;
      target.presenceIcon = null;
      target.unavailableContainer = null;
    }
  }
}
