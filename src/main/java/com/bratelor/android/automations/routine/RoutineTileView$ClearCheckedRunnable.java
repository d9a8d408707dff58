/*
 * Posted by showCheckMark to run after a delay; when it runs, it clears the checked state.
 */
package com.bratelor.android.automations.routine;

class RoutineTileView$ClearCheckedRunnable implements Runnable {

	final RoutineTileView view;

	@Override
	public void run()
	{
		view.clearChecked();
	}

	RoutineTileView$ClearCheckedRunnable(RoutineTileView view)
	{
		this.view = view;
	}
}
