/*
 * Wraps a Properties map with string get and set accessors. Calling release drops the map and then
 * runs the onReset hook, which subclasses override because release itself is final.
 */
package com.draradex.locationengine.lib.locationEngine.support;

import com.draradex.locationengine.lib.core.Releasable;

import java.util.Properties;

public class PropertyStore implements Releasable
{
	Properties properties = new Properties();

	public String getProperty(String key)
	{
		// After release the map is null, so lookups return null and writes in setProperty are
		// silently ignored.
		return (properties == null ? null : properties.getProperty(key));
	}

	public void setProperty(String key, String value)
	{
		if (properties != null)
		{
			properties.put(key, value);
		}
	}

	@Override
	public final void release()
	{
		properties = null;

		onReset();
	}

	protected void onReset()
	{
		//this method should be overriden to reset class members 
	}
}
