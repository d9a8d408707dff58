/*
 * A GPS location service whose start and stop hooks return immediately, so its own code produces
 * no location fixes at all.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.GpsLocationDataService;

import java.util.Map;

public final class NoOpMockLocationData extends GpsLocationDataService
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
