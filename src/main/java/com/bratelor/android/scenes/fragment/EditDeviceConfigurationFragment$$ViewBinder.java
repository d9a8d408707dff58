/*
 * Looks up a required view under a fixed id in the given source and assigns it to the fragment's
 * recycler view field. Returns an unbinder that later sets that field back to null. Unbinding
 * works only once: after clearing, the unbinder drops its target, so a second unbind throws.
 */
package com.bratelor.android.scenes.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EditDeviceConfigurationFragment$$ViewBinder<T extends EditDeviceConfigurationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both lookups get the same id and field description; the description names the field if the
    // required view is missing or cannot be cast.
    View view = finder.findRequiredView(source, 2131887304, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131887304, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditDeviceConfigurationFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
    }
  }
}
