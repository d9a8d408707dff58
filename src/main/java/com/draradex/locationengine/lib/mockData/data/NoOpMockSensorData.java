/*
 * A pressure service whose start and stop hooks return immediately, so no pressure readings are
 * produced by its own code.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.PressureDataService;

import java.util.Map;

public final class NoOpMockSensorData extends PressureDataService
{
	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onStart(Map<String, Object> options)
	{
		return;
	}

	@Override
	protected final void onStop(Map<String, Object> options)
	{
		return;
	}
}
