/*
 * A Wi-Fi scan service whose active and wake-up scan hooks do nothing, while isActive still always
 * reports true to callers.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.data.WifiScanDataService;

public final class NoOpMockStatusData extends WifiScanDataService
{
	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onActiveScan()
	{
		return;
	}

	@Override
	protected final void onWakeUpScan()
	{
		return;
	}

	@Override
	public final boolean isActive()
	{
		return true;
	}
}
