/*
 * Fills LightingTileView's seven bound view fields from a source through a Butter Knife Finder and
 * returns an unbinder that later nulls the same fields. Each view is looked up as required, so a
 * missing one fails the whole bind. All but the brightness indicator are then cast to their
 * field's declared type; the description string names the field in any error.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LightingTileView$$ViewBinder<T extends LightingTileView> implements ViewBinder<T>
{

	@Override public Unbinder bind(Finder finder, T target, Object source) {
		return bindViews(finder, target, source);
	}

	public Unbinder bindViews(Finder finder, final T target, Object source) {
		// The unbinder is made before the lookups and keeps the target whose fields unbindFields
		// later clears.
		LightingTileView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
		// Assigned without castView because this field is a plain View.
		target.brightnessIndicator = finder.findRequiredView(source, 2131690501, "field 'brightnessIndicator'");
		View view;
		view = finder.findRequiredView(source, 2131690498, "field 'deviceTile'");
		target.deviceTile = finder.castView(view, 2131690498, "field 'deviceTile'");
		view = finder.findRequiredView(source, 2131690499, "field 'secondaryView'");
		target.secondaryView = finder.castView(view, 2131690499, "field 'secondaryView'");
		view = finder.findRequiredView(source, 2131690502, "field 'marqueeView'");
		target.marqueeView = finder.castView(view, 2131690502, "field 'marqueeView'");
		view = finder.findRequiredView(source, 2131690503, "field 'sliderView'");
		target.sliderView = finder.castView(view, 2131690503, "field 'sliderView'");
		view = finder.findRequiredView(source, 2131690500, "field 'colorPickerButton'");
		target.colorPickerButton = finder.castView(view, 2131690500, "field 'colorPickerButton'");
		view = finder.findRequiredView(source, 2131690504, "field 'stepperView'");
		target.stepperView = finder.castView(view, 2131690504, "field 'stepperView'");
		return unbinder;
	}

	/** Creates the unbinder for the view. */
	protected LightingTileView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
	{
		return new LightingTileView$$ViewBinder$InnerUnbinder<>(target);
	}
}
