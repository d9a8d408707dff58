/*
 * Connects a MyAccountDrawerItemButton to its icon, text and extra-text child views by id, and
 * returns an unbinder that later nulls the same three fields. bind delegates to bindViews, which
 * creates the unbinder first and then fills each field, and the unbinder may run only once.
 */
package com.bratelor.android.homeburger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MyAccountDrawerItemButton$$ViewBinder<T extends MyAccountDrawerItemButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after all three views are found,
    // because findRequiredView throws when an id has no matching view.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    target.icon = finder.castView(
        finder.findRequiredView(source, R.id.icon, "field 'icon'"),
        R.id.icon,
        "field 'icon'");
    target.text = finder.castView(
        finder.findRequiredView(source, R.id.text, "field 'text'"),
        R.id.text,
        "field 'text'");
    target.extraText = finder.castView(
        finder.findRequiredView(source, R.id.extra_text, "field 'extraText'"),
        R.id.extra_text,
        "field 'extraText'");
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyAccountDrawerItemButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        // unbind nulls target after clearing, so a second call ends up here instead of clearing
        // the fields again.
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.icon = null;
      target.text = null;
      target.extraText = null;
    }
  }
}
