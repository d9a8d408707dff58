/*
 * Finds the image and text child views under the source and stores them in a MainNavButton's
 * package-private fields, then returns an unbinder that nulls those fields again.
 */
package com.bratelor.android.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MainNavButton$$ViewBinder<T extends MainNavButton> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MainNavButton$$ViewBinder$InnerUnbinder<T> viewBinderUnbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the inflated layout; the quoted field
    // name is used in that error message.
    target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
    target.textView = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'textView'"), R.id.text, "field 'textView'");
    return viewBinderUnbinder;
  }

  protected MainNavButton$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MainNavButton$$ViewBinder$InnerUnbinder<T>(target);
  }
}
