/*
 * Holds engine flags and counters as public mutable fields. It offers read-only getters for the
 * enabled, count, running and paused values, and a static slot that can hold one shared instance.
 */
package com.draradex.locationengine.lib.locationEngine.support;

public class EngineConfig
{
	public boolean enabled;
	
	public int retryLimit;
	public int count;

	public boolean running;
	public boolean paused;

	public static EngineConfig instance;

	/**************************************************/
	/** process methods                              **/
	/**************************************************/
	public boolean getEnabled()
	{
		return enabled;
	}

	public int getCount()
	{
		return count;
	}

	public boolean getRunning()
	{
		return running;
	}

	public boolean getPaused()
	{
		return paused;
	}
}
