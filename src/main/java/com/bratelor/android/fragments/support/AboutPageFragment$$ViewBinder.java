/*
 * Binds three text views of an AboutPageFragment from a source view tree and returns an unbinder
 * that later clears them. bind hands off to bindViews, which finds each view by its numeric id
 * through the Finder, casts it and stores it in the target's package-visible field. The returned
 * InnerUnbinder keeps the target until unbind sets those same three fields back to null.
 */
package com.bratelor.android.fragments.support;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AboutPageFragment$$ViewBinder<T extends AboutPageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout that
    // lacks any of these views fails here instead of leaving a null field behind.
    view = finder.findRequiredView(source, 2131886542, "field 'versionNumberView'");
    target.versionNumberView = finder.castView(view, 2131886542, "field 'versionNumberView'");
    view = finder.findRequiredView(source, 2131886543, "field 'buildNumberView'");
    target.buildNumberView = finder.castView(view, 2131886543, "field 'buildNumberView'");
    view = finder.findRequiredView(source, 2131886544, "field 'copyrightView'");
    target.copyrightView = finder.castView(view, 2131886544, "field 'copyrightView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AboutPageFragment> implements Unbinder {
    /**
     * The only link back to the fragment; it is cleared once unbind has run.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.versionNumberView = null;
      target.buildNumberView = null;
      target.copyrightView = null;
    }
  }
}
