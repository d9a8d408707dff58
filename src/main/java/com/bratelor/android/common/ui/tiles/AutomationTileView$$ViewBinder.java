/*
 * Binds an AutomationTileView's seven child views by id, each required, so a layout missing any of
 * them makes binding fail. The cog icon also gets a debounced click listener that calls
 * onGearClick. The returned InnerUnbinder keeps that view so unbind can remove the listener and
 * then null every bound field. The unbinder works once: its target is cleared after the first
 * unbind, and a second call throws.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AutomationTileView$$ViewBinder<T extends AutomationTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click method, which is why the failure message
    // names both.
    view = finder.findRequiredView(source, R.id.cog_icon, "field 'cogIcon' and method 'onGearClick'");
    target.cogIcon = finder.castView(view, R.id.cog_icon, "field 'cogIcon'");
    // Stored so releaseViews can reach the same view; it is never null here because the lookup is
    // required.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onGearClick();
      }
    });
    target.imageView = finder.castView(finder.<View>findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
    target.labelView = finder.castView(finder.<View>findRequiredView(source, R.id.label, "field 'labelView'"), R.id.label, "field 'labelView'");
    target.badgeView = finder.castView(finder.<View>findRequiredView(source, R.id.badge, "field 'badgeView'"), R.id.badge, "field 'badgeView'");
    target.progressBar = finder.castView(finder.<View>findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'");
    target.ringView = finder.castView(finder.<View>findRequiredView(source, R.id.ring, "field 'ringView'"), R.id.ring, "field 'ringView'");
    target.migStatusView = finder.castView(finder.<View>findRequiredView(source, R.id.status, "field 'migStatusView'"), R.id.status, "field 'migStatusView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AutomationTileView> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      // The listener is detached before the fields are cleared; view holds the cog icon, the only
      // view given a listener.
      view.setOnClickListener(null);
      target.cogIcon = null;
      target.imageView = null;
      target.labelView = null;
      target.badgeView = null;
      target.progressBar = null;
      target.ringView = null;
      target.migStatusView = null;
    }
  }
}
