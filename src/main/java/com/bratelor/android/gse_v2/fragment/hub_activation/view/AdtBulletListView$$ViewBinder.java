/*
 * Connects the three line views of AdtBulletListView to its fields and clears them again. bind
 * looks up each required view in source by id, casts it to the field's type and assigns it, then
 * returns an InnerUnbinder holding the target. Calling unbind on that object nulls the same three
 * fields and drops the target, so a second unbind throws.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AdtBulletListView$$ViewBinder<T extends AdtBulletListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887382, "field 'line1TextView'");
    target.line1TextView = finder.castView(view, 2131887382, "field 'line1TextView'");
    view = finder.findRequiredView(source, 2131887384, "field 'line2TextView'");
    target.line2TextView = finder.castView(view, 2131887384, "field 'line2TextView'");
    view = finder.findRequiredView(source, 2131887386, "field 'line3TextView'");
    target.line3TextView = finder.castView(view, 2131887386, "field 'line3TextView'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends AdtBulletListView> implements Unbinder {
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
      target.line1TextView = null;
      target.line2TextView = null;
      target.line3TextView = null;
    }
  }

  /**
   * Overridable hook that lets a subclass supply its own InnerUnbinder, for example one whose
   * releaseViews clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
