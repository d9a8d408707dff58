/*
 * A significant-motion service that reports itself as unsupported and off by default. Each of its
 * start, wake-up and stop hooks returns without taking any action.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.SignificantMotionDataService;

public final class NoOpMockSensorSource extends SignificantMotionDataService
{
	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final boolean isSupported()
	{
		return false;
	}

	@Override
	protected final boolean isEnabledByDefault()
	{
		return false;
	}

	@Override
	protected final void onStart()
	{
		return;
	}

	@Override
	protected final void onWakeUp()
	{
		return;
	}

	@Override
	protected final void onStop()
	{
		return;
	}

	@Override
	protected final void onWakeUpStop()
	{
		return;
	}
}
