/*
 * Holds the fragment between binding and unbinding. unbind() nulls recyclerView and spinner
 * through clearViews, then drops the target, so a second unbind() throws IllegalStateException
 * instead of clearing twice.
 */
package com.bratelor.android.plus;

import butterknife.Unbinder;

/**
 * Clears the views bound by {@link PlusRecentlyConnectedFragment$$ViewBinder}.
 */
public class PlusRecentlyConnectedFragment$$ViewBinder$InnerUnbinder<T extends PlusRecentlyConnectedFragment> implements Unbinder
{
	private T target;

	protected PlusRecentlyConnectedFragment$$ViewBinder$InnerUnbinder(T target) {
		this.target = target;
	}
	@Override public final void unbind() {
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.clearViews(this.target);
		this.target = null;
	}

	protected void clearViews(T target) {
		target.recyclerView = null;
		target.spinner = null;
	}
}
