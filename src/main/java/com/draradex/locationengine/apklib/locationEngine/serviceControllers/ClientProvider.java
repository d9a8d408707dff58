/*
 * Gives a controller a way to fetch its stored clients from the given database.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.models.Client;

import java.util.List;

public interface ClientProvider
{
	List<Client> getClients(LocationDatabase database);
}
