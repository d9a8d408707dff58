/*
 * ButterKnife binder that finds the five required child views of a GenericPageDescriptionView by
 * id and assigns them to its fields, casting all but the icon wrapper. The returned unbinder sets
 * those fields back to null. Binding must therefore happen after the view's layout is inflated,
 * and unbinding can happen only once.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GenericPageDescriptionView$$ViewBinder<T extends GenericPageDescriptionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886668, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, 2131886668, "field 'descriptionView'");
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.icon, "field 'iconView'");
    view = finder.findRequiredView(source, 2131887558, "field 'iconWrapper'");
    // The wrapper is stored as a plain View, so it needs no cast.
    target.iconWrapper = view;
    view = finder.findRequiredView(source, 2131886529, "field 'selectorIcon'");
    target.selectorIcon = finder.castView(view, 2131886529, "field 'selectorIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GenericPageDescriptionView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target reference is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.descriptionView = null;
      target.iconView = null;
      target.iconWrapper = null;
      target.selectorIcon = null;
      target.titleView = null;
    }
  }
}
