/*
 * Static helpers that set one client type on the given client in place and return that same
 * instance, so a call can feed straight into saving or key lookup. Passing a null client throws
 * NullPointerException.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientType;

public final class ClientTypeSetter
{
	public static Client withActivityChange(Client client)
	{
		client.type = ClientType.ActivityChange;

		return(client);
	}

	public static Client withActivityUpdate(Client client)
	{
		client.type = ClientType.ActivityUpdate;

		return(client);
	}

	public static Client withDeviceHolding(Client client)
	{
		client.type = ClientType.DeviceHolding;

		return(client);
	}

	public static Client withGeofence(Client client)
	{
		client.type = ClientType.Geofence;

		return(client);
	}

	public static Client withInVehicleLocationProvider(Client client)
	{
		client.type = ClientType.InVehicleLocationProvider;

		return(client);
	}
}
