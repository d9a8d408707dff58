/*
 * Clears the seven view fields that LightingTileView$$ViewBinder filled in, and throws
 * IllegalStateException on a second unbind because its target reference is gone by then.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;

public class LightingTileView$$ViewBinder$InnerUnbinder<T extends LightingTileView> implements Unbinder
{
	private T target;

	protected LightingTileView$$ViewBinder$InnerUnbinder(T target)
	{
		this.target = target;
	}

	@Override
	public final void unbind()
	{
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		unbindFields(target);
		// Dropping the target makes any repeat call fail the null check above.
		target = null;
	}

	protected void unbindFields(T target)
	{
		target.brightnessIndicator = null;
		target.deviceTile = null;
		target.secondaryView = null;
		target.marqueeView = null;
		target.sliderView = null;
		target.colorPickerButton = null;
		target.stepperView = null;
	}
}
