package com.bratelor.android.automations.routine;

/**
 * Delayed task that hides the check mark by calling clearChecked.
 */
class RoutineTileView$1 implements Runnable {

	final RoutineTileView view;

	@Override
	public void run()
	{
		view.clearChecked();
	}

	RoutineTileView$1(RoutineTileView view)
	{
		this.view = view;
	}
}
