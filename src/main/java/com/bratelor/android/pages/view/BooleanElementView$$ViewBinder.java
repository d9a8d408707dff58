/*
 * Looks up the four views a BooleanElementView needs (title, icon, input choice and header
 * divider) in the source, casts three of them to their field types and stores them on the target.
 * The title and icon ids come from the support compat R and the other two from the app's R. The
 * returned Unbinder nulls all four fields on its first call and throws on a second.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BooleanElementView$$ViewBinder<T extends BooleanElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> binder = createUnbinder(target);
    // castView checks the found view against the field's declared type, so a layout with a
    // different widget under this id fails at bind time rather than later.
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    target.iconView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'");
    target.inputChoice = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.input_choice, "field 'inputChoice'"), com.bratelor.android.R.id.input_choice, "field 'inputChoice'");
    // The divider field is a plain View, so it needs no cast.
    target.divider = finder.findRequiredView(source, com.bratelor.android.R.id.header_divider, "field 'divider'");
    return binder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BooleanElementView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.releaseViews(this.target);
        this.target = null;
      }
    }

    protected void releaseViews(T target) {
      target.titleView = null;
      target.iconView = null;
      target.inputChoice = null;
      target.divider = null;
    }
  }
}
