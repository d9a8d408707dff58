/*
 * Finds the image and text child views by resource ID inside the given source and assigns them to
 * a DrawerNavButton's icon and label fields. It returns an unbinder that can later clear those two
 * fields.
 */
package com.bratelor.android.homeburger;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DrawerNavButton$$ViewBinder<T extends DrawerNavButton> implements ViewBinder<T> {
  public DrawerNavButton$$ViewBinder() {
  }

  public Unbinder bind(Finder finder, T target, Object source) {
    return this.bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is made first so it holds the target whose fields are filled in below.
    Unbinder unbinder = this.createUnbinder(target);
    View view;
    // Each child is looked up as required and then cast to the field's type; the quoted text is a
    // description for the lookup and is not what selects the view.
    view = (View)finder.findRequiredView(source, 2131690379, "field \'imageView\'");
    target.icon = finder.castView(view, 2131690379, "field \'imageView\'");

    view = (View)finder.findRequiredView(source, 2131690380, "field \'textView\'");
    target.label = finder.castView(view, 2131690380, "field \'textView\'");
    return unbinder;
  }

  protected DrawerNavButton$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DrawerNavButton$$ViewBinder$InnerUnbinder<T>(target);
  }
}
