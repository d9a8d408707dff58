/*
 * Binds the fragment's text and scroll views from a view hierarchy and returns an unbinder that
 * clears them again. bind delegates to bindViews, which looks up each view by the same IDs the
 * fragment's @BindView annotations use and assigns it straight to the fragment's package-visible
 * fields. The unbinder holds the fragment until unbind nulls those fields.
 */
package com.bratelor.android.fragments;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TextDisplayFragment$$ViewBinder<T extends TextDisplayFragment>
		implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, final Object source) {
		return this.bindViews(finder, target, source);
	}


	public Unbinder bindViews(final Finder finder, final T target, final Object source) {
		final InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
							// findRequiredView fails, with the field description in its message,
							// if the source holds no view with this ID, so a layout without it
							// stops binding here.
							view = finder.findRequiredView(source, 2131887161, "field 'textView'");
					target.textView = finder.castView(view, 2131887161, "field 'textView'");
									view = finder.findRequiredView(source, 2131887160, "field 'scrollView'");
					target.scrollView = finder.castView(view, 2131887160, "field 'scrollView'");
									return unbinder;
		}

	protected InnerUnbinder<T> createUnbinder(final T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends TextDisplayFragment> implements Unbinder {
		private T target;
		protected InnerUnbinder(final T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws, because the first one set target to null.
			if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
			clearViews(target);
			target = null;
		}

		protected void clearViews(final T target) {
			target.textView = null;
			target.scrollView = null;
		}
	}


}
