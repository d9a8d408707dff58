/*
 * Replays the recorded locations list as ground-truth fixes on its own scheduled pool, paced by
 * the recorded timestamps. onStart moves groundTruthIndex past entries behind a start threshold,
 * resumes the pool and schedules replayTask. Each run dispatches the entry at the cursor if it is
 * a GPS fix, advances the cursor and reschedules itself for the next entry. onStop only pauses the
 * pool and keeps the cursor, so a later onStart continues from there. After onCleanup clears the
 * data, task and pool, both starts and runs do nothing.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.MockConfig;
import com.draradex.locationengine.lib.data.LocationGroundTruthDataService;
import com.draradex.locationengine.lib.mockData.MockDataSet;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

public final class MockGroundTruthDataService extends LocationGroundTruthDataService
{
	MockDataSet mockData = MockDataSet.instance;

	ScheduledDurableThreadPool threadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockGroundTruthLocationThreadPool");

	Runnable replayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				// Reading the fields once into locals means the null check and every later use see
				// the same references, even if onCleanup clears the fields meanwhile.
				MockDataSet mockData = MockGroundTruthDataService.this.mockData;
				ScheduledDurableThreadPool threadPool = MockGroundTruthDataService.this.threadPool;

				if (mockData != null && threadPool != null)
				{
					if (mockData.groundTruthIndex.get() < mockData.locations.size())
					{
						Position pointFix = new Position(mockData.locations.get(mockData.groundTruthIndex.get()));

						// Entries that are not GPS fixes are skipped without dispatch, but the
						// cursor still moves past them.
						if (pointFix.isGps())
						{
							pointFix.timestamp -= mockData.timeOffset;
							// timestamp moves back by timeOffset into current time, while minTime
							// takes the monotonic nanoTime at dispatch.
							pointFix.minTime = System.nanoTime();

							MockGroundTruthDataService.this.dispatchGroundTruth(pointFix);
						}

						mockData.advanceGroundTruthIndex();
					}

					// Reschedules while entries remain.
					if (mockData.groundTruthIndex.get() < mockData.locations.size())
					{
						// Example: next entry 1,005,000, timeOffset 1,000,000 and now 4,000 give a
						// delay of 1,000. An exception before this point ends the chain, since the
						// catch never reschedules.
						long delay = mockData.locations.get(mockData.groundTruthIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						threadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockLocationGroundTruthDataService", e);
			}
		}
	};

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onStart(Map<String, Object> options)
	{
		MockDataSet mockData = MockGroundTruthDataService.this.mockData;
		ScheduledDurableThreadPool threadPool = MockGroundTruthDataService.this.threadPool;
		Runnable replayTask = MockGroundTruthDataService.this.replayTask;

		if (mockData != null && threadPool != null && replayTask != null)
		{
			// Start threshold in recorded time. With now 0, timeOffset 1,000 and accelIntervalMs
			// 300 it is 1,200, so an entry at 1,100 is skipped and one at 1,250 is next.
			long timestamp = Clock.now() + mockData.timeOffset + MockConfig.accelIntervalMs - 100;

			while (mockData.groundTruthIndex.get() < mockData.locations.size() && mockData.locations.get(mockData.groundTruthIndex.get()).timestamp < timestamp)
			{
				mockData.advanceGroundTruthIndex();
			}

			if (mockData.groundTruthIndex.get() < mockData.locations.size())
			{
				// Counted from the threshold rather than from now; in the example above the delay
				// is 50.
				long delay = mockData.locations.get(mockData.groundTruthIndex.get()).timestamp - timestamp;

				// The pool is resumed before scheduling because onStop leaves it paused.
				threadPool.resume();
				threadPool.schedule(replayTask, delay);
			}
		}
	}

	@Override
	protected final void onStop(Map<String, Object> options)
	{
		ScheduledDurableThreadPool threadPool = MockGroundTruthDataService.this.threadPool;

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
