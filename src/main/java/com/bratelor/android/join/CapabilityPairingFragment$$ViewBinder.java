/*
 * Binds CapabilityPairingFragment's four view fields from a layout by id and returns an unbinder
 * that nulls them again. findRequiredView fails with the field name when a view is missing, and
 * castView converts it to the field's declared type.
 */
package com.bratelor.android.join;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CapabilityPairingFragment$$ViewBinder<T extends CapabilityPairingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups; a subclass can override createUnbinder to clear extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.searchingLabel = finder.castView((View)finder.findRequiredView(source, R.id.searching_label, "field 'searchingLabel'"), R.id.searching_label, "field 'searchingLabel'");
    target.circlesContainer = finder.findRequiredView(source, R.id.circles_container, "field 'circlesContainer'");
    target.helloText = finder.findRequiredView(source, R.id.hello_text, "field 'helloText'");
    target.progress = finder.castView((View)finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CapabilityPairingFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is one-shot: target is nulled after the first call, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind() set.
     */
    protected void unbind(T target) {
      target.searchingLabel = null;
      target.circlesContainer = null;
      target.helloText = null;
      target.progress = null;
    }
  }
}
