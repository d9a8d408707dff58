/*
 * Click listener that the view binder sets on the cog icon. Its debounced doClick forwards the
 * click to RoutineTileView.onGearClick.
 */
package com.bratelor.android.automations.routine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoutineTileView$$ViewBinder$1 extends DebouncingOnClickListener {

	final RoutineTileView$$ViewBinder binder;
	final RoutineTileView target;

	@Override
	public void doClick(View view)
	{
		target.onGearClick();
	}

	RoutineTileView$$ViewBinder$1(RoutineTileView$$ViewBinder binder, RoutineTileView target)
	{
		super();
		this.binder = binder;
		this.target = target;
	}
}
