/*
 * Binds the three child views of an AdtHomeSecurityButtonView by id and returns an Unbinder that
 * nulls them. The imageView field is looked up under the id icon, while textView and ringView
 * match their ids; each lookup is required and cast to the field's type.
 */
package com.bratelor.android.dashboard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AdtHomeSecurityButtonView$$ViewBinder<T extends AdtHomeSecurityButtonView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'imageView'"), R.id.icon, "field 'imageView'");
    target.ringView = finder.castView(finder.findRequiredView(source, R.id.ringView, "field 'ringView'"), R.id.ringView, "field 'ringView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; unbind clears textView, imageView and ringView through
   * unbindViews and then drops the target, so a second unbind throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends AdtHomeSecurityButtonView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.textView = null;
      target.imageView = null;
      target.ringView = null;
    }
  }
}
