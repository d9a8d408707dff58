/*
 * Replays the recorded networkLocations list as network location fixes on its own scheduled pool,
 * keyed to networkIndex in the shared MockDataSet. onStart skips entries stamped before a
 * threshold built from now, timeOffset and MockConfig.gyroIntervalMs, resumes the pool and
 * schedules replayTask. Each run sends the current entry only if isNetwork holds, then advances
 * networkIndex. It reschedules itself for the next entry's shifted time until the list is used up.
 * onStop pauses the pool and keeps the cursor, and onCleanup releases the pool and clears the data
 * and task.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.mockData.MockDataSet;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

public final class MockNetworkLocationDataService extends NetworkLocationDataService
{
	MockDataSet mockData = MockDataSet.instance;

	ScheduledDurableThreadPool threadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockNetworkLocationThreadPool");

	Runnable replayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				// Locals pin the references for the whole run, so the null check still holds if
				// onCleanup clears the fields meanwhile.
				MockDataSet mockData = MockNetworkLocationDataService.this.mockData;
				ScheduledDurableThreadPool threadPool = MockNetworkLocationDataService.this.threadPool;

				if (mockData != null && threadPool != null)
				{
					if (mockData.networkIndex.get() < mockData.networkLocations.size())
					{
						Position pointFix = new Position(mockData.networkLocations.get(mockData.networkIndex.get()));

						// Entries failing isNetwork are dropped but still use up one cursor step.
						if (pointFix.isNetwork())
						{
							pointFix.timestamp -= mockData.timeOffset;
							// The dispatched copy carries the timestamp shifted back by timeOffset
							// and a monotonic nanoTime as minTime.
							pointFix.minTime = System.nanoTime();

							MockNetworkLocationDataService.this.dispatchLocation(pointFix);
						}

						mockData.advanceNetworkIndex();
					}

					// Reschedules only while entries remain.
					if (mockData.networkIndex.get() < mockData.networkLocations.size())
					{
						// Example: next entry 7,400, timeOffset 7,000 and now 100 give a delay of
						// 300.
						long delay = mockData.networkLocations.get(mockData.networkIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						// If an exception escapes before this call, the catch logs it and no
						// further runs follow.
						threadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockNetworkLocationDataService", e);
			}
		}
	};

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onStart(Map<String, Object> options)
	{
		MockDataSet mockData = MockNetworkLocationDataService.this.mockData;
		ScheduledDurableThreadPool threadPool = MockNetworkLocationDataService.this.threadPool;
		Runnable replayTask = MockNetworkLocationDataService.this.replayTask;

		if (mockData != null && threadPool != null && replayTask != null)
		{
			// Example: now 0, timeOffset 2,000 and gyroIntervalMs 150 give a threshold of 2,050,
			// so entries before 2,050 are skipped.
			long timestamp = Clock.now() + mockData.timeOffset + MockConfig.gyroIntervalMs - 100;

			while (mockData.networkIndex.get() < mockData.networkLocations.size() && mockData.networkLocations.get(mockData.networkIndex.get()).timestamp < timestamp)
			{
				mockData.advanceNetworkIndex();
			}

			if (mockData.networkIndex.get() < mockData.networkLocations.size())
			{
				// With the next entry at 2,090 the delay is 40, counted from the threshold rather
				// than from now.
				long delay = mockData.networkLocations.get(mockData.networkIndex.get()).timestamp - timestamp;

				// The pool is resumed before scheduling because onStop left it paused.
				threadPool.resume();
				threadPool.schedule(replayTask, delay);
			}
		}
	}

	@Override
	protected final void onStop(Map<String, Object> options)
	{
		ScheduledDurableThreadPool threadPool = MockNetworkLocationDataService.this.threadPool;

		if (threadPool != null)
		{
			threadPool.pause();
		}
	}

	@Override
	protected final void onCleanup()
	{
		this.mockData = null;
		this.replayTask = null;

		if (threadPool != null)
		{
			threadPool.release();
			threadPool = null;
		}
	}
}
