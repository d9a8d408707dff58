/*
 * Binds SceneIconSelectFragment's single recyclerView field from the inflated layout, failing
 * through the Finder if the id is missing, and returns an Unbinder that sets the field back to
 * null; calling unbind a second time throws IllegalStateException.
 */
package com.bratelor.android.scenes.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SceneIconSelectFragment$$ViewBinder<T extends SceneIconSelectFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.scene_icon_recycler_view, "field 'recyclerView'"), R.id.scene_icon_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SceneIconSelectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.recyclerView = null;
    }
  }
}
