/*
 * A wake-lock service whose start and stop hooks return immediately and do nothing, so starting or
 * stopping it has no effect here.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.WakeLockDataService;

import java.util.Map;

public final class NoOpMockRecordData extends WakeLockDataService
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
