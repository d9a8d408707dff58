/*
 * Binds the five view fields of EditSceneFragment from an inflated layout and returns an Unbinder
 * that later sets them back to null. bind looks up each id in source through the Finder and casts
 * the result to the field's type, except progressView, which stays a plain View. The returned
 * InnerUnbinder holds the target until unbind clears the fields and drops it, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.bratelor.android.scenes.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EditSceneFragment$$ViewBinder<T extends EditSceneFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and createUnbinder is protected so a subclass can
    // return an unbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.container = finder.castView(finder.findRequiredView(source, R.id.edit_scene_container, "field 'container'"), R.id.edit_scene_container, "field 'container'");
    target.errorStateView = finder.castView(finder.findRequiredView(source, R.id.error_state_view, "field 'errorStateView'"), R.id.error_state_view, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, R.id.no_network_state_view, "field 'noNetworkView'"), R.id.no_network_state_view, "field 'noNetworkView'");
    target.progressView = finder.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.edit_scene_recycler_view, "field 'recyclerView'"), R.id.edit_scene_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditSceneFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns, so the fragment keeps no view references after
     * its view is torn down.
     */
    protected void clearBindings(T target) {
      target.container = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressView = null;
      target.recyclerView = null;
    }
  }
}
