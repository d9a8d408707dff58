/*
 * Binds IconChooserFragment's view fields and its click handler to views found in a layout, and
 * returns an Unbinder that clears them again. bindViews looks up each required view by id and
 * casts it to the field's type. It also routes clicks on one more view to chooseCategory through a
 * debouncing listener. InnerUnbinder keeps that clicked view so that unbind can detach its
 * listener.
 */
package com.bratelor.android.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class IconChooserFragment$$ViewBinder<T extends IconChooserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }
  
  public Unbinder bindViews(Finder finder, final T target,Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every view listed
    // here.
    view = finder.findRequiredView(source, 2131886885, "field 'categoryList'");
    target.categoryList = (RecyclerView) finder.castView(view, 2131886885, "field 'categoryList'");
    view = finder.findRequiredView(source, 2131886884, "field 'iconsView'");
    target.iconsView = (RecyclerView) finder.castView(view, 2131886884, "field 'iconsView'");
    view = finder.findRequiredView(source, 2131886881, "field 'categoryLabel'");
    target.categoryLabel = (TextView) finder.castView(view, 2131886881, "field 'categoryLabel'");
    view = finder.findRequiredView(source, 2131886882, "field 'dropDownIcon'");
    // dropDownIcon is a plain View, so it is stored without a cast.
    target.dropDownIcon = view;
    view = finder.findRequiredView(source, 2131886880, "method 'chooseCategory'");
    // The unbinder keeps this view because releaseFields must later remove the click listener from
    // it.
    viewBinding.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCategory();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends IconChooserFragment> implements Unbinder {
    private T target;
    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, since target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.categoryList = null;
      target.iconsView = null;
      target.categoryLabel = null;
      target.dropDownIcon = null;
      clickView.setOnClickListener(null);
    }
  }
}
