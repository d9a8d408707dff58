/*
 * A battery service whose start and stop hooks return immediately and do nothing, and whose
 * isCharging check always reports false.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.BatteryDataService;

import java.util.Map;

public final class NullMockLocationData extends BatteryDataService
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

	@Override
	protected final boolean isCharging()
	{
		return false;
	}
}
