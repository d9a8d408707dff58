/*
 * Connects an AppMigrationInfoPageTileView to its inflated layout by assigning the background
 * image, icon image and description text views to the target's fields. It returns an unbinder that
 * nulls those fields again. The tile's setters depend on these fields, so they must not be called
 * after unbind.
 */
package com.bratelor.android.appmigration.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppMigrationInfoPageTileView$$ViewBinder<T extends AppMigrationInfoPageTileView> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw, and a view of the wrong type makes castView fail,
    // so the tile layout must match these three fields.
    view = finder.findRequiredView(source, R.id.tileBackground, "field 'tileBackground'");
    target.tileBackground = finder.castView(view, R.id.tileBackground, "field 'tileBackground'");
    view = finder.findRequiredView(source, R.id.tileImage, "field 'tileImage'");
    target.tileImage = finder.castView(view, R.id.tileImage, "field 'tileImage'");
    view = finder.findRequiredView(source, R.id.tileDescription, "field 'tileDescription'");
    target.tileDescription = finder.castView(view, R.id.tileDescription, "field 'tileDescription'");
    return unbinder;
  }

  protected AppMigrationInfoPageTileView$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationInfoPageTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind succeeds; later calls throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tileBackground = null;
      target.tileImage = null;
      target.tileDescription = null;
    }
  }
}
