/*
 * Connects an AppMigrationInfoPageLandingView to its inflated layout by assigning the three tile
 * views found under tileOne, tileTwo and tileThree to the target's fields. The returned unbinder
 * clears those fields. No click listeners are attached, so unbinding only nulls references.
 */
package com.bratelor.android.appmigration.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppMigrationInfoPageLandingView$$ViewBinder<T extends AppMigrationInfoPageLandingView> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if its id is missing from source, and castView fails if the found view is
    // not the field's tile type.
    view = finder.findRequiredView(source, R.id.tileOne, "field 'tileRoutines'");
    target.tileRoutines = finder.castView(view, R.id.tileOne, "field 'tileRoutines'");
    view = finder.findRequiredView(source, R.id.tileTwo, "field 'tileShm'");
    target.tileShm = finder.castView(view, R.id.tileTwo, "field 'tileShm'");
    view = finder.findRequiredView(source, R.id.tileThree, "field 'tileSmartLocks'");
    target.tileSmartLocks = finder.castView(view, R.id.tileThree, "field 'tileSmartLocks'");
    return unbinder;
  }

  protected AppMigrationInfoPageLandingView$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationInfoPageLandingView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tileRoutines = null;
      target.tileShm = null;
      target.tileSmartLocks = null;
    }
  }
}
