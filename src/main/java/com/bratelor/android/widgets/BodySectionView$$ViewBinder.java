/*
 * Wires a section view to its inflated layout by finding the divider and the title by id and
 * storing them in the view's fields. No listeners are attached, so the returned unbinder only
 * needs the target. A missing id fails the lookup, with the quoted description naming the field.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class BodySectionView$$ViewBinder<T extends BodySectionView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    BodySectionView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // The divider is typed as a plain View, so no cast step is needed.
    target.divider = (View) finder.findRequiredView(source, R.id.section_divider, "field 'divider'");
    target.sectionTitle = finder.castView((View) finder.findRequiredView(source, R.id.section_title, "field 'sectionTitle'"), R.id.section_title, "field 'sectionTitle'");
    return unbinder;
  }

  protected BodySectionView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BodySectionView$$ViewBinder$InnerUnbinder<T>(target);
  }
}
