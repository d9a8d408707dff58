/*
 * Binds the drag handle and intrusion view of a PostMigrationSmartHomeMonitorView onto its
 * dragHandleView and intrusionView fields, and returns an Unbinder that clears both. unbind works
 * once and throws on a second call.
 */
package com.bratelor.android.dashboard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PostMigrationSmartHomeMonitorView$$ViewBinder<T extends PostMigrationSmartHomeMonitorView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view must exist and match its field's type, or binding fails at that step and the later
    // field stays unset.
    view = finder.findRequiredView(source, 2131887648, "field 'dragHandleView'");
    target.dragHandleView = finder.castView(view, 2131887648, "field 'dragHandleView'");
    view = finder.findRequiredView(source, 2131887649, "field 'intrusionView'");
    target.intrusionView = finder.castView(view, 2131887649, "field 'intrusionView'");
    return unbinder;
  }

  /**
   * Being protected, this lets a subclass binder return an unbinder that releases extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PostMigrationSmartHomeMonitorView> implements Unbinder {
    private T target;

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
      target.dragHandleView = null;
      target.intrusionView = null;
    }
  }
}
