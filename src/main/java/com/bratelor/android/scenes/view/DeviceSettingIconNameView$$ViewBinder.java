package com.bratelor.android.scenes.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceSettingIconNameView$$ViewBinder<T extends DeviceSettingIconNameView> implements ViewBinder {

	public Unbinder bind(final Finder finder, final Object target, Object source) {
		// Unchecked cast: the target must be a DeviceSettingIconNameView.
		return bindViews(finder, (T) target, source);
	}

	public Unbinder bindViews(Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws if the id is missing from the inflated layout. The field name in
		// the message identifies which one.
		view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
		target.iconView = finder.castView(view, R.id.icon, "field 'iconView'");
		view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
		target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
		return unbinder;
	}

	/** Simply returns just a new instance of {@link InnerUnbinder}. You can override this method to create custom inner implementations of Unbinder. */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	/** Unbinder that clears the bound view fields of the target on unbind. */
	protected static class InnerUnbinder<T extends DeviceSettingIconNameView> implements Unbinder {
		private T target;

		/** Keeps the target whose views are released on unbind. */
		protected InnerUnbinder(T target) {
			this.target = target;
		}

		public final void unbind() {
			// Unbinding twice throws, because the first call clears target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		/**
		 * Nulls the fields so the target no longer holds its child views.
		 */
		protected void releaseViews(T target) {
			target.iconView = null;
			target.nameView = null;
		}
	}
}
