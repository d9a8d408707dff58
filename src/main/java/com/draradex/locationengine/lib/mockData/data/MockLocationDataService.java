/*
 * Replays the recorded locations list as live location fixes on a dedicated scheduled pool, timed
 * by the recorded timestamps. onStart moves locationIndex past entries older than a start
 * threshold, resumes the pool and schedules replayTask for the first remaining entry. Each run
 * sends the entry at the cursor when it is a GPS fix, advances the cursor and schedules itself
 * again, so a single chain of runs lasts until the list ends. onStop only pauses the pool, and
 * onCleanup releases it and clears the data and task.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.mockData.MockDataSet;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

public final class MockLocationDataService extends LocationDataService
{
	MockDataSet mockData = MockDataSet.instance;

	ScheduledDurableThreadPool threadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockLocationThreadPool");

	Runnable replayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				// The references are kept in locals for the whole run, so the null check still
				// covers later uses if onCleanup clears the fields meanwhile.
				MockDataSet mockData = MockLocationDataService.this.mockData;
				ScheduledDurableThreadPool threadPool = MockLocationDataService.this.threadPool;

				if (mockData != null && threadPool != null)
				{
					if (mockData.locationIndex.get() < mockData.locations.size())
					{
						Position pointFix = new Position(mockData.locations.get(mockData.locationIndex.get()));

						// Non-GPS entries are stepped over, yet the reschedule below still times
						// the next run by whatever entry comes next.
						if (pointFix.isGps())
						{
							pointFix.timestamp -= mockData.timeOffset;
							// Only the copy handed to dispatchLocation is shifted; minTime records
							// the monotonic dispatch time.
							pointFix.minTime = System.nanoTime();

							MockLocationDataService.this.dispatchLocation(pointFix);
						}

						mockData.advanceLocationIndex();
					}

					// Reschedules only while the cursor is on a remaining entry.
					if (mockData.locationIndex.get() < mockData.locations.size())
					{
						// Example: next timestamp 20,500, timeOffset 20,000 and now 300 give a
						// delay of 200. If replay lags behind, the result can be zero or negative.
						long delay = mockData.locations.get(mockData.locationIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						threadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockLocationDataService", e);
			}
		}
	};

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onStart(Map<String, Object> options)
	{
		MockDataSet mockData = MockLocationDataService.this.mockData;
		ScheduledDurableThreadPool threadPool = MockLocationDataService.this.threadPool;
		Runnable replayTask = MockLocationDataService.this.replayTask;

		if (mockData != null && threadPool != null && replayTask != null)
		{
			// Example: now 10, timeOffset 5,000 and accelIntervalMs 200 give a threshold of 5,110,
			// so entries stamped before 5,110 are dropped.
			long timestamp = Clock.now() + mockData.timeOffset + MockConfig.accelIntervalMs - 100;

			while (mockData.locationIndex.get() < mockData.locations.size() && mockData.locations.get(mockData.locationIndex.get()).timestamp < timestamp)
			{
				mockData.advanceLocationIndex();
			}

			if (mockData.locationIndex.get() < mockData.locations.size())
			{
				// Measured from the threshold: with the next entry at 5,160 the delay is 50.
				long delay = mockData.locations.get(mockData.locationIndex.get()).timestamp - timestamp;

				threadPool.resume();
				// The pool is resumed first, undoing the pause left by onStop.
				threadPool.schedule(replayTask, delay);
			}
		}
	}

	@Override
	protected final void onStop(Map<String, Object> options)
	{
		ScheduledDurableThreadPool threadPool = MockLocationDataService.this.threadPool;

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

	@Override
	public final boolean supportsProvider(int provider)
	{
		// Accepts every provider value.
		return true;
	}
}
