/*
 * Connects an AppMigrationStatusLayout to the views in its inflated layout, and later disconnects
 * them. bind hands off to bindViews, which looks up each view by id in the source, casts the text
 * and icon views to their field types, and stores them on the target. The returned InnerUnbinder
 * keeps the target so that unbind can null those same fields. createUnbinder is the one place the
 * unbinder is built, so a subclass can supply its own.
 */
package com.bratelor.android.appmigration.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppMigrationStatusLayout$$ViewBinder<T extends AppMigrationStatusLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    final InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required, and the description string names the field in ButterKnife's error
    // when the id is missing from the layout.
    target.routinesSection = finder.findRequiredView(source, R.id.routines_section, "field 'routinesSection'");
    target.smartHomeMonitorSection = finder.findRequiredView(source, R.id.smart_home_monitor_section, "field 'smartHomeMonitorSection'");
    target.smartLocksSection = finder.findRequiredView(source, R.id.smart_locks_section, "field 'smartLocksSection'");
    // castView converts the found View to the field's type, TextView here and ImageView below,
    // reusing the id and description for its error message.
    target.routinesTextView = finder.castView(finder.findRequiredView(source, R.id.title_routines, "field 'routinesTextView'"), R.id.title_routines, "field 'routinesTextView'");
    target.routineStateImageView = finder.castView(finder.findRequiredView(source, R.id.routines_status_icon, "field 'routineStateImageView'"), R.id.routines_status_icon, "field 'routineStateImageView'");
    target.shmStateImageView = finder.castView(finder.findRequiredView(source, R.id.shm_status_icon, "field 'shmStateImageView'"), R.id.shm_status_icon, "field 'shmStateImageView'");
    target.smartlocksStateImageView = finder.castView(finder.findRequiredView(source, R.id.smartlocks_status_icon, "field 'smartlocksStateImageView'"), R.id.smartlocks_status_icon, "field 'smartlocksStateImageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationStatusLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds no target left and throws, so each unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears the same seven fields that bindViews set, so the layout stops holding references to
     * its views.
     */
    protected void releaseViews(T target) {
      target.routinesSection = null;
      target.smartHomeMonitorSection = null;
      target.smartLocksSection = null;
      target.routinesTextView = null;
      target.routineStateImageView = null;
      target.shmStateImageView = null;
      target.smartlocksStateImageView = null;
    }
  }
}
