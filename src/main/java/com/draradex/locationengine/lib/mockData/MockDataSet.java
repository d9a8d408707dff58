/*
 * Holds one recorded data set for replay: accelerometer, gyroscope and pressure series, GPS and
 * network location lists, and a timeOffset. Each replay stream has its own AtomicInteger cursor,
 * which the mock services read and advance. Each mock service reads the static instance in a field
 * initializer, so it must be set before those services are constructed.
 */
package com.draradex.locationengine.lib.mockData;

import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.SensorDataSeries;
import com.draradex.locationengine.lib.models.data.SingleSensorDataSeries;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MockDataSet
{
	public SensorDataSeries accelData;
	public SensorDataSeries gyroData;
	public SingleSensorDataSeries pressureData;
	public List<Position> locations;
	public List<Position> networkLocations;
	/**
	 * Subtracted from recorded timestamps to place them on the Clock.now() timeline that the
	 * replay tasks schedule against.
	 */
	public long timeOffset;

	public AtomicInteger accelIndex;
	public AtomicInteger gyroIndex;
	public AtomicInteger pressureIndex;
	public AtomicInteger locationIndex;
	public AtomicInteger networkIndex;
	/**
	 * locationIndex and groundTruthIndex walk the same locations list independently, and
	 * networkIndex walks networkLocations.
	 */
	public AtomicInteger groundTruthIndex;

	public static MockDataSet instance;

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	public final void advanceAccelIndex()
	{
		// Each advance adds exactly one, and the cursor field must already hold an AtomicInteger.
		this.accelIndex.incrementAndGet();
	}

	public final void advanceGyroIndex()
	{
		this.gyroIndex.incrementAndGet();
	}

	public final void advancePressureIndex()
	{
		this.pressureIndex.incrementAndGet();
	}

	public final void advanceLocationIndex()
	{
		this.locationIndex.incrementAndGet();
	}

	public final void advanceNetworkIndex()
	{
		this.networkIndex.incrementAndGet();
	}

	public final void advanceGroundTruthIndex()
	{
		this.groundTruthIndex.incrementAndGet();
	}
}
