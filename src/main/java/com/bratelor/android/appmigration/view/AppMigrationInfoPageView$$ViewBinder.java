/*
 * Connects an AppMigrationInfoPageView to its inflated layout by assigning the content text, the
 * landing text, the single tile view and the landing tile panel to the target's fields. The
 * returned unbinder clears all four. None of them gets a listener here; the view itself sets up
 * the click for the landing link.
 */
package com.bratelor.android.appmigration.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppMigrationInfoPageView$$ViewBinder<T extends AppMigrationInfoPageView> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup throws if its id is missing. The info page layout must therefore hold all four
    // ids, including both tile containers, even though only one of them is shown at a time.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.landingContent, "field 'landingContent'");
    target.landingContent = finder.castView(view, R.id.landingContent, "field 'landingContent'");
    view = finder.findRequiredView(source, R.id.tileView, "field 'appMigrationInfoPageTileView'");
    target.appMigrationInfoPageTileView = finder.castView(view, R.id.tileView, "field 'appMigrationInfoPageTileView'");
    view = finder.findRequiredView(source, R.id.landingTileView, "field 'appMigrationInfoPageLandingView'");
    target.appMigrationInfoPageLandingView = finder.castView(view, R.id.landingTileView, "field 'appMigrationInfoPageLandingView'");
    return unbinder;
  }

  protected AppMigrationInfoPageView$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationInfoPageView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.content = null;
      target.landingContent = null;
      target.appMigrationInfoPageTileView = null;
      target.appMigrationInfoPageLandingView = null;
    }
  }
}
