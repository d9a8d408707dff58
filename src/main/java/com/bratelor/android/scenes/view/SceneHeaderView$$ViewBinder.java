/*
 * Binds a SceneHeaderView's subtitle and title text views onto its fields and returns an unbinder
 * that clears both. Each lookup is required and cast to TextView, and unbind may run only once.
 */
package com.bratelor.android.scenes.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SceneHeaderView$$ViewBinder<T extends SceneHeaderView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitleView'");
    target.subtitleView = finder.castView(view, R.id.subtitle, "field 'subtitleView'");
    view = finder.findRequiredView(source, 2131887663, "field 'titleView'");
    target.titleView = finder.castView(view, 2131887663, "field 'titleView'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder that releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SceneHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a repeat call throws rather than
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.subtitleView = null;
      target.titleView = null;
    }
  }
}
