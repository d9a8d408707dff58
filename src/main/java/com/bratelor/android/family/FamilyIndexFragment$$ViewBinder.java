/*
 * Butterknife view binder for FamilyIndexFragment: it looks up two required views in the given
 * source by id, casts them into the fragment's animator and matrixView fields, and returns an
 * unbinder that later nulls those fields.
 */
package com.bratelor.android.family;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FamilyIndexFragment$$ViewBinder<T extends com.bratelor.android.family.FamilyIndexFragment> implements ViewBinder<T>{

    @Override
	public Unbinder bind(Finder finder, T target, java.lang.Object source) {
		return bindViews(finder, target, source);
	}

	public Unbinder bindViews(Finder finder, final T target, Object source) {
		FamilyIndexFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws if no view has this id, and the quoted text names the field in
		// that error.
		view = finder.findRequiredView(source, 2131689892, "field 'container'");
		target.animator = finder.castView(view, 2131689892, "field 'container'");

		view = finder.findRequiredView(source, 2131689893, "field 'matrixView'");
		target.matrixView = finder.castView(view, 2131689893, "field 'matrixView'");
		return unbinder;
	}
    protected FamilyIndexFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new FamilyIndexFragment$$ViewBinder$InnerUnbinder<>(target);
    }

}
