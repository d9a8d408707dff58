package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientType;

/**
 * Each method sets the type on the given client itself and returns that same object. No copy is
 * made, so the caller's client is changed too.
 */
public final class ClientTypeSetter
{
	public static Client withActivityChange(Client client)
	{
		final Client cpy;

		cpy = client;
		cpy.type = ClientType.ActivityChange;

		return(cpy);
	}

	public static Client withActivityUpdate(Client client)
	{
		final Client cpy;

		cpy = client;
		cpy.type = ClientType.ActivityUpdate;

		return(cpy);
	}

	public static Client withDeviceHolding(Client client)
	{
		final Client cpy;

		cpy = client;
		cpy.type = ClientType.DeviceHolding;

		return(cpy);
	}

	public static Client withGeofence(Client client)
	{
		final Client cpy;

		cpy = client;
		cpy.type = ClientType.Geofence;

		return(cpy);
	}

	public static Client withInVehicleLocationProvider(Client client)
	{
		final Client cpy;

		cpy = client;
		cpy.type = ClientType.InVehicleLocationProvider;

		return(cpy);
	}
}
