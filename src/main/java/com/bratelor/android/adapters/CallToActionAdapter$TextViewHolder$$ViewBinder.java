/*
 * Butter Knife binder for the text row holder. bind delegates to bindViews, which first creates
 * the unbinder for the target, then finds the required view with the platform id text1 in the
 * source, casts it to TextView and stores it in androidTextView. The field name is passed along
 * for the finder's error messages. createUnbinder is protected so a subclass can return its own
 * unbinder.
 */
package com.bratelor.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CallToActionAdapter$TextViewHolder$$ViewBinder<T extends CallToActionAdapter$TextViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    CallToActionAdapter$TextViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.androidTextView = (TextView) finder.castView((View) finder.findRequiredView(source, android.R.id.text1, "field 'androidTextView'"),
        android.R.id.text1, "field 'androidTextView'");
    return unbinder;
  }

  protected CallToActionAdapter$TextViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new CallToActionAdapter$TextViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
