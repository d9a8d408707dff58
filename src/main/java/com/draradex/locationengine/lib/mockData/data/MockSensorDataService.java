/*
 * Replays recorded accelerometer, gyroscope and pressure series as live sensor samples. Each
 * stream has its own scheduled pool, its own self-rescheduling task and its own cursor in the
 * shared MockDataSet. onStart, for each stream, skips samples more than 20 behind now, resumes
 * that pool and runs its task at once. Each run dispatches the sample at the cursor shifted by
 * timeOffset, advances, and schedules itself for the next sample's shifted time. onStop pauses the
 * three pools but keeps the cursors, so a later onStart skips ahead again. The check methods
 * report a sensor present only when its series exists and holds samples.
 */
package com.draradex.locationengine.lib.mockData.data;

import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.SensorDataService;
import com.draradex.locationengine.lib.mockData.MockDataSet;
import com.draradex.locationengine.lib.models.data.SingleSensorData;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.logging.Log2;

import java.util.Map;

public final class MockSensorDataService extends SensorDataService
{
	MockDataSet mockData = MockDataSet.instance;

	ScheduledDurableThreadPool accelThreadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockAccelThreadPool");
	ScheduledDurableThreadPool gyroThreadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockGyroThreadPool");
	ScheduledDurableThreadPool pressureThreadPool = ThreadPoolManager.instance.getScheduledThreadPool("mockPressureThreadPool");

	Runnable accelReplayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				// The fields are read once into locals so the null check covers the whole run even
				// if onCleanup clears them meanwhile.
				MockDataSet mockData = MockSensorDataService.this.mockData;
				ScheduledDurableThreadPool accelThreadPool = MockSensorDataService.this.accelThreadPool;

				if (mockData != null && accelThreadPool != null)
				{
					// count bounds the cursor; once the cursor reaches count the chain stops
					// rescheduling.
					if (mockData.accelIndex.get() < mockData.accelData.count)
					{
						// The sample is fetched with timeOffset passed in, and the cursor moves
						// only after the dispatch returns.
						MockSensorDataService.this.dispatchAccelerometer(mockData.accelData.getShiftedSample(mockData.accelIndex.get(), mockData.timeOffset));

						mockData.advanceAccelIndex();
					}

					// Reschedules only while the cursor is on a remaining sample.
					if (mockData.accelIndex.get() < mockData.accelData.count)
					{
						// Example: next sample 50,020, timeOffset 50,000 and now 5 give a delay of
						// 15. An exception before here ends this stream's chain.
						long delay = mockData.accelData.getSample(mockData.accelIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						accelThreadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockSensorDataService", e);
			}
		}
	};

	Runnable gyroReplayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				MockDataSet mockData = MockSensorDataService.this.mockData;
				ScheduledDurableThreadPool gyroThreadPool = MockSensorDataService.this.gyroThreadPool;

				if (mockData != null && gyroThreadPool != null)
				{
					// Same pattern as the accelerometer task, over gyroData and gyroIndex.
					if (mockData.gyroIndex.get() < mockData.gyroData.count)
					{
						MockSensorDataService.this.dispatchGyroscope(mockData.gyroData.getShiftedSample(mockData.gyroIndex.get(), mockData.timeOffset));

						mockData.advanceGyroIndex();
					}

					if (mockData.gyroIndex.get() < mockData.gyroData.count)
					{
						// Wait until the next gyroscope sample's shifted time; for example 8,030
						// minus offset 8,000 minus now 10 gives 20.
						long delay = mockData.gyroData.getSample(mockData.gyroIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						gyroThreadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockSensorDataService", e);
			}
		}
	};

	Runnable pressureReplayTask = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				MockDataSet mockData = MockSensorDataService.this.mockData;
				ScheduledDurableThreadPool pressureThreadPool = MockSensorDataService.this.pressureThreadPool;

				if (mockData != null && pressureThreadPool != null)
				{
					if (mockData.pressureIndex.get() < mockData.pressureData.count)
					{
						long timeOffset = mockData.timeOffset;
						// A missing sample is dispatched as null rather than skipped. Otherwise
						// only the timestamp changes and x is carried over.
						SingleSensorData sample = mockData.pressureData.getSample(mockData.pressureIndex.get());

						// shift the recorded sample into the current time frame
						MockSensorDataService.this.dispatchPressure(sample != null ? new SingleSensorData(sample.timestamp - timeOffset, sample.x) : null);

						mockData.advancePressureIndex();
					}

					if (mockData.pressureIndex.get() < mockData.pressureData.count)
					{
						// Same pacing as the other streams: the next sample's timestamp minus
						// timeOffset minus now.
						long delay = mockData.pressureData.getSample(mockData.pressureIndex.get()).timestamp - mockData.timeOffset - Clock.now();

						pressureThreadPool.schedule(this, delay);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

				Log2.error("MockSensorDataService", e);
			}
		}
	};

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	@Override
	protected final void onStart(Map<String, Object> options)
	{
		MockDataSet mockData = MockSensorDataService.this.mockData;
		ScheduledDurableThreadPool accelThreadPool = MockSensorDataService.this.accelThreadPool;
		ScheduledDurableThreadPool gyroThreadPool = MockSensorDataService.this.gyroThreadPool;
		ScheduledDurableThreadPool pressureThreadPool = MockSensorDataService.this.pressureThreadPool;
		Runnable accelReplayTask = MockSensorDataService.this.accelReplayTask;
		Runnable gyroReplayTask = MockSensorDataService.this.gyroReplayTask;
		Runnable pressureReplayTask = MockSensorDataService.this.pressureReplayTask;

		// Nothing starts unless the data set, all three pools and all three tasks are still
		// present.
		if (mockData != null && accelThreadPool != null && gyroThreadPool != null && pressureThreadPool != null && accelReplayTask != null && gyroReplayTask != null && pressureReplayTask != null)
		{
			// Each stream reads Clock.now() separately, just before its own skip loop.
			long accelTimestamp = Clock.now();

			// Example: with now 1,000 and timeOffset 9,000, samples stamped before 9,980 are
			// skipped. An empty series fails the count test at once.
			while (mockData.accelIndex.get() < mockData.accelData.count && mockData.accelData.getSample(mockData.accelIndex.get()).timestamp < accelTimestamp + mockData.timeOffset - 20L)
			{
				mockData.advanceAccelIndex();
			}

			accelThreadPool.resume();
			// A zero delay runs the task immediately. It dispatches the first kept sample without
			// waiting for that sample's shifted time, then paces the rest.
			accelThreadPool.schedule(accelReplayTask, 0L);

			long gyroTimestamp = Clock.now();

			while (mockData.gyroIndex.get() < mockData.gyroData.count && mockData.gyroData.getSample(mockData.gyroIndex.get()).timestamp < gyroTimestamp + mockData.timeOffset - 20L)
			{
				mockData.advanceGyroIndex();
			}

			gyroThreadPool.resume();
			gyroThreadPool.schedule(gyroReplayTask, 0L);

			long pressureTimestamp = Clock.now();

			// Same skip rule as above, applied to the pressure series with its own fresh now.
			while (mockData.pressureIndex.get() < mockData.pressureData.count && mockData.pressureData.getSample(mockData.pressureIndex.get()).timestamp < pressureTimestamp + mockData.timeOffset - 20L)
			{
				mockData.advancePressureIndex();
			}

			pressureThreadPool.resume();
			pressureThreadPool.schedule(pressureReplayTask, 0L);
		}
	}

	@Override
	protected final void onStop(Map<String, Object> options)
	{
		ScheduledDurableThreadPool accelThreadPool = MockSensorDataService.this.accelThreadPool;
		ScheduledDurableThreadPool gyroThreadPool = MockSensorDataService.this.gyroThreadPool;
		ScheduledDurableThreadPool pressureThreadPool = MockSensorDataService.this.pressureThreadPool;

		// Pauses only while all three pools are held, so after onCleanup nothing is paused.
		if (accelThreadPool != null && gyroThreadPool != null && pressureThreadPool != null)
		{
			accelThreadPool.pause();
			gyroThreadPool.pause();
			pressureThreadPool.pause();
		}
	}

	@Override
	protected final void onCleanup()
	{
		this.mockData = null;
		this.accelReplayTask = null;
		this.gyroReplayTask = null;
		this.pressureReplayTask = null;

		// Each pool is released and cleared on its own, so one that is already null does not block
		// the others.
		if (accelThreadPool != null)
		{
			accelThreadPool.release();
			accelThreadPool = null;
		}

		if (gyroThreadPool != null)
		{
			gyroThreadPool.release();
			gyroThreadPool = null;
		}

		if (pressureThreadPool != null)
		{
			pressureThreadPool.release();
			pressureThreadPool = null;
		}
	}

	@Override
	protected final boolean checkAccelerometer()
	{
		MockDataSet mockData = MockSensorDataService.this.mockData;

		// A series with count 0 is reported the same as a missing one.
		if (mockData != null && mockData.accelData != null && mockData.accelData.count > 0)
		{
			return true;
		}

		return false;
	}

	@Override
	protected final boolean checkGyroscope()
	{
		MockDataSet mockData = MockSensorDataService.this.mockData;

		// Same rule for the gyroscope series: it must exist and hold at least one sample.
		if (mockData != null && mockData.gyroData != null && mockData.gyroData.count > 0)
		{
			return true;
		}

		return false;
	}

	@Override
	protected final boolean checkPressureSensor()
	{
		MockDataSet mockData = MockSensorDataService.this.mockData;

		// Same rule for the pressure series.
		if (mockData != null && mockData.pressureData != null && mockData.pressureData.count > 0)
		{
			return true;
		}

		return false;
	}
}
