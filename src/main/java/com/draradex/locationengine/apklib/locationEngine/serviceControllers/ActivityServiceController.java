/*
 * Relays activity-recognition results to client apps by explicit broadcast, and keeps the
 * registered receivers for three client kinds: activity change, activity update and device
 * holding. The public add and remove methods check the client's fields, return a Status at once,
 * and pass an action code with the client to post. The matching case in handleMessage then saves
 * or unregisters the client under its type. onActivityData turns each batch into a list of bundles
 * and caches it with the stationary flag. It broadcasts the list to change clients only when the
 * first activity differs, to update clients every time, and to holding clients when the holding
 * state differs. onReset drops the cached list and the last-seen activity and holding state.
 */
package com.draradex.locationengine.apklib.locationEngine.serviceControllers;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.draradex.locationengine.apklib.locationEngine.LocationEngineService;
import com.draradex.locationengine.apklib.locationEngine.support.LocationDatabase;
import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientKey;
import com.draradex.locationengine.apklib.models.ClientType;
import com.draradex.locationengine.apklib.models.Status;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ActivityServiceController extends BaseServiceController
{
	/**
	 * Action codes passed to post and switched on in handleMessage; each must stay distinct, since
	 * the switch picks the case by value alone.
	 */
	private static final int ADD_ACTIVITY_CHANGE_RECEIVER = 0;
	private static final int ADD_ACTIVITY_UPDATE_RECEIVER = 1;
	private static final int REGISTER_DEVICE_HOLDING      = 2;
	private static final int REMOVE_ACTIVITY_CHANGE_RECEIVER = 3;
	private static final int REMOVE_ACTIVITY_UPDATE_RECEIVER = 4;
	private static final int REMOVE_DEVICE_HOLDING        = 5;

	/**
	 * Latest batch as bundles keyed type, confidence and timestamp; null until the first non-empty
	 * batch or after onReset, and replaced as a whole rather than edited.
	 */
	ArrayList<Bundle> detectedActivities;
	/**
	 * Stationary flag from the same batch as detectedActivities; onReset leaves it as it is.
	 */
	boolean stationary;
	/**
	 * First activity of the last batch sent to change clients; compared by reference to decide
	 * whether a new batch counts as a change.
	 */
	com.draradex.locationengine.lib.models.data.ActivityType lastActivity;
	/**
	 * Holding state last seen in a batch, kept even when no holding client was registered.
	 */
	com.draradex.locationengine.lib.models.data.HoldingState lastDeviceHolding;

	public ActivityServiceController(LocationEngineService service, LocationDatabase database, com.draradex.locationengine.lib.locationEngine.LocationEngine lib)
	{
		// Passes a factory that builds an ActivitySensorCoreController for the engine, and a
		// provider that loads stored clients of the three activity-related types from the
		// database.
		super(
			"LocationEngineActivityServiceController",
			service,
			database,
			lib,
			new com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreFactory()
			{
				@Override
				public final com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreController createController(com.draradex.locationengine.lib.locationEngine.LocationEngine lib)
				{
					return(new com.draradex.locationengine.lib.detectionLogic.sensorCore.ActivitySensorCoreController(lib));
				}
			},
			new ClientProvider()
			{
				@Override
				public final List<Client> getClients(LocationDatabase database)
				{
					return(database.getClients(new ClientType[]{
						ClientType.ActivityChange,
						ClientType.ActivityUpdate,
						ClientType.DeviceHolding
					}));
				}
			}
		);
	}

	/**
	 * Clears the cached list before dropping it and forgets the last activity and holding state,
	 * so the next batch after a reset counts as a change for both.
	 */
	@Override
	protected final void onReset()
	{
		final ArrayList<Bundle> detectedActivities;

		detectedActivities = this.detectedActivities;

		if (detectedActivities != null)
		{
			detectedActivities.clear();
			this.detectedActivities = null;
		}

		this.lastActivity      = null;
		this.lastDeviceHolding = null;
	}

	/**
	 * Add cases set the client's type in place and save it, remove cases set the type and
	 * unregister by the resulting key, and unknown codes are ignored. A failure in one case is
	 * logged and not rethrown.
	 */
	@Override
	protected final void handleMessage(int actionCode, Object payload)
	{
		switch(actionCode)
		{
			case ADD_ACTIVITY_CHANGE_RECEIVER:
			{
				final Client client;

				client = (Client) payload;

				final LocationEngineService service;

				service = this.service;

				// When the service is null, the client is neither saved nor sent anything.
				if (service != null)
				{
					try
					{
						saveClient(ClientTypeSetter.withActivityChange(client));

						// send the latest detected activities to the new receiver right away

						if (this.started)
						{
							final ArrayList<Bundle> detectedActivities;

							detectedActivities = this.detectedActivities;

							// A new change receiver gets the cached batch only when the controller
							// is started and at least one bundle exists; with an empty or null
							// cache it waits for the next batch.
							if ((detectedActivities != null ? detectedActivities.size() : 0) > 0)
							{
								// The inner try keeps a failed send from being reported as a
								// failed save; the client stays saved either way.
								try
								{
									final Intent intent;

									intent = new Intent();
									// The client's label is used as the receiver class name inside
									// its package, making this an explicit broadcast.
									intent.setComponent(new ComponentName(client.packageName, client.label));

									intent.putParcelableArrayListExtra("detectedActivities", detectedActivities);
									intent.putExtra("stationary", this.stationary);

									service.sendBroadcast(intent);
								}
								catch(Exception exception)
								{
									exception.printStackTrace();
									LogUtils.logException("LocationEngineActivityServiceController", exception);
								}
							}
						}
					}
					catch(Exception exception)
					{
						exception.printStackTrace();
						LogUtils.logException("LocationEngineActivityServiceController", exception);
					}
				}
				break;
			}

			case REMOVE_ACTIVITY_CHANGE_RECEIVER:
			{
				final Client client;

				client = (Client) payload;

				try
				{
					// Sets the type before taking the key, in the same way the add case stores the
					// client.
					unregisterClient(ClientTypeSetter.withActivityChange(client).getClientKey());
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
					LogUtils.logException("LocationEngineActivityServiceController", exception);
				}
				break;
			}

			case ADD_ACTIVITY_UPDATE_RECEIVER:
			{
				final Client client;

				client = (Client) payload;

				try
				{
					// Update receivers are only saved: unlike change receivers, they get no cached
					// batch at once, and they are saved even when the service is null.
					saveClient(ClientTypeSetter.withActivityUpdate(client));
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
					LogUtils.logException("LocationEngineActivityServiceController", exception);
				}
				break;
			}

			case REMOVE_ACTIVITY_UPDATE_RECEIVER:
			{
				final Client client;

				client = (Client) payload;

				try
				{
					unregisterClient(ClientTypeSetter.withActivityUpdate(client).getClientKey());
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
					LogUtils.logException("LocationEngineActivityServiceController", exception);
				}
				break;
			}

			case REGISTER_DEVICE_HOLDING:
			{
				final Client client;

				client = (Client) payload;

				final LocationEngineService service;

				service = this.service;

				if (service != null)
				{
					try
					{
						saveClient(ClientTypeSetter.withDeviceHolding(client));

						// send the latest device holding to the new receiver right away

						if (this.started)
						{
							final com.draradex.locationengine.lib.models.data.HoldingState deviceHolding;

							deviceHolding = this.lastDeviceHolding;

							final ArrayList<Bundle> detectedActivities;

							detectedActivities = this.detectedActivities;

							final int count;

							count = detectedActivities != null ? detectedActivities.size() : 0;

							// Needs both a known holding state and a non-empty batch, because the
							// broadcast carries the holding code together with the cached bundles.
							if (deviceHolding != null && count > 0)
							{
								try
								{
									final Intent intent;

									intent = new Intent();
									intent.setComponent(new ComponentName(client.packageName, client.label));

									// Holding broadcasts carry the state's code and the batch, but
									// not the stationary flag.
									intent.putExtra("deviceHolding", deviceHolding.code);
									intent.putParcelableArrayListExtra("detectedActivities", detectedActivities);

									service.sendBroadcast(intent);
								}
								catch(Exception exception)
								{
									exception.printStackTrace();
									LogUtils.logException("LocationEngineActivityServiceController", exception);
								}
							}
						}
					}
					catch(Exception exception)
					{
						exception.printStackTrace();
						LogUtils.logException("LocationEngineActivityServiceController", exception);
					}
				}
				break;
			}

			case REMOVE_DEVICE_HOLDING:
			{
				final Client client;

				client = (Client) payload;

				try
				{
					unregisterClient(ClientTypeSetter.withDeviceHolding(client).getClientKey());
				}
				catch(Exception exception)
				{
					exception.printStackTrace();
					LogUtils.logException("LocationEngineActivityServiceController", exception);
				}
				break;
			}

			default:
				break;
		}
	}

	/**
	 * Nothing is cached or sent when the service is null, or when the batch is null or empty; in
	 * those cases the previous cache stays in place.
	 */
	@Override
	protected final void onActivityData(ActivityDataArray sensorDataArray)
	{
		final LocationEngineService service;

		service = this.service;

		if (service == null)
		{
			return;
		}

		try
		{
			// collect detected activity information

			final TreeSet<ActivityData> activityDataSet;

			if (sensorDataArray != null)
			{
				activityDataSet = sensorDataArray.activityDataSet;
			}
			else
			{
				activityDataSet = null;
			}

			final int count;

			if (activityDataSet != null)
			{
				count = activityDataSet.size();
			}
			else
			{
				count = 0;
			}

			if (count > 0)
			{
				final ArrayList<Bundle> detectedActivities;

				detectedActivities = new ArrayList<>(count);

				Bundle bundle;

				// Bundles follow the TreeSet's iteration order, so the list keeps ActivityData's
				// ordering; for example, a batch of two entries yields two bundles in that order.
				for (ActivityData activityData : activityDataSet)
				{
					bundle = new Bundle();

					bundle.putInt("type", activityData.activity.code);
					bundle.putDouble("confidence", activityData.confidence);
					bundle.putLong("timestamp", activityData.timestamp);

					detectedActivities.add(bundle);
				}

				// The cache is replaced before any broadcast, so a receiver added later gets this
				// batch.
				this.detectedActivities = detectedActivities;
				this.stationary         = sensorDataArray.stationary;

				final com.draradex.locationengine.lib.models.data.ActivityType activity;

				// Only the batch's first activity decides whether the batch counts as a change.
				activity = sensorDataArray.getFirstActivity().activity;

				// notify receivers on activity changes

				if (this.lastActivity == null || this.lastActivity != activity)
				{
					final Map<ClientKey, Client> clients;

					clients = getClientsByType(ClientType.ActivityChange);

					if (clients != null && clients.size() > 0)
					{
						Client clientItem;

						Intent intent;

						// Each send has its own try, so one failing client does not stop the rest.
						for (Iterator<Client> iterator = clients.values().iterator(); iterator.hasNext();)
						{
							try
							{
								clientItem = iterator.next();

								intent = new Intent();
								intent.setComponent(new ComponentName(clientItem.packageName, clientItem.label));

								intent.putParcelableArrayListExtra("detectedActivities", detectedActivities);
								intent.putExtra("stationary", this.stationary);

								service.sendBroadcast(intent);
							}
							catch(Exception exception)
							{
								exception.printStackTrace();
								LogUtils.logException("LocationEngineActivityServiceController", exception);
							}
						}

						// lastActivity moves only when at least one change client exists; with
						// none registered, a later batch is still compared against the older
						// value.
						this.lastActivity = activity;
					}
				}

				// notify receivers on activity updates

				final Map<ClientKey, Client> clients;

				// Update clients get every non-empty batch, whether it changed or not.
				clients = getClientsByType(ClientType.ActivityUpdate);

				if (clients != null && clients.size() > 0)
				{
					Client clientItem;

					Intent intent;

					for (Iterator<Client> iterator = clients.values().iterator(); iterator.hasNext();)
					{
						try
						{
							clientItem = iterator.next();

							intent = new Intent();
							intent.setComponent(new ComponentName(clientItem.packageName, clientItem.label));

							intent.putParcelableArrayListExtra("detectedActivities", detectedActivities);
							intent.putExtra("stationary", this.stationary);

							service.sendBroadcast(intent);
						}
						catch(Exception exception)
						{
							exception.printStackTrace();
							LogUtils.logException("LocationEngineActivityServiceController", exception);
						}
					}
				}

				// notify receivers on device holding

				final com.draradex.locationengine.lib.models.data.HoldingState deviceHolding;

				deviceHolding = sensorDataArray.deviceHolding;

				// A null holding state in the batch leaves lastDeviceHolding untouched and sends
				// nothing.
				if (deviceHolding != null && (this.lastDeviceHolding == null || this.lastDeviceHolding != deviceHolding))
				{
					final Map<ClientKey, Client> deviceHoldingClients;

					deviceHoldingClients = getClientsByType(ClientType.DeviceHolding);

					if (deviceHoldingClients != null && deviceHoldingClients.size() > 0)
					{
						Client clientItem;

						Intent intent;

						for (Iterator<Client> iterator = deviceHoldingClients.values().iterator(); iterator.hasNext();)
						{
							try
							{
								clientItem = iterator.next();

								intent = new Intent();
								intent.setComponent(new ComponentName(clientItem.packageName, clientItem.label));

								intent.putExtra("deviceHolding", deviceHolding.code);
								intent.putParcelableArrayListExtra("detectedActivities", detectedActivities);

								service.sendBroadcast(intent);
							}
							catch(Exception exception)
							{
								exception.printStackTrace();
								LogUtils.logException("LocationEngineActivityServiceController", exception);
							}
						}
					}

					// Unlike lastActivity, the holding state is recorded whether or not any
					// holding client was notified, so a state first seen with no clients is not
					// sent later when it repeats.
					this.lastDeviceHolding = deviceHolding;
				}
			}
		}
		catch(Exception exception)
		{
			// Any other failure is logged and swallowed; fields assigned before it keep their new
			// values.
			exception.printStackTrace();
			LogUtils.logException("LocationEngineActivityServiceController", exception);
		}
	}

	/**
	 * Checks the service and the client's package and label, then posts the add action. Status 200
	 * only means post did not throw; the save and its failures happen later in handleMessage.
	 */
	public final Status addActivityChangeReceiver(Client client)
	{
		final LocationEngineService service;

		service = this.service;

		final Status status;

		status = new Status();

		if (service == null)
		{
			status.statusCode = 500;
			status.message    = "activity recognition not running";

			return(status);
		}

		try
		{
			// test client required parameters

			if ((client != null ? client.packageName : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: packageName";

				return(status);
			}
			else if ((client != null ? client.label : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: receiverClass";

				return(status);
			}

			// 200 is set before post, and the catch overwrites it with 500 if post throws.
			status.statusCode = 200;

			post(ADD_ACTIVITY_CHANGE_RECEIVER, client);
		}
		catch(Exception exception)
		{
			status.statusCode = 500;
			status.message    = exception.getMessage();

			exception.printStackTrace();
			LogUtils.logException("LocationEngineActivityServiceController", exception);
		}

		return(status);
	}

	/**
	 * Same checks and status codes as addActivityChangeReceiver, but posts the update action
	 * instead.
	 */
	public final Status addActivityUpdateReceiver(Client client)
	{
		final LocationEngineService service;

		service = this.service;

		final Status status;

		status = new Status();

		if (service == null)
		{
			status.statusCode = 500;
			status.message    = "activity recognition not running";

			return(status);
		}

		try
		{
			// test client required parameters

			if ((client != null ? client.packageName : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: packageName";

				return(status);
			}
			else if ((client != null ? client.label : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: receiverClass";

				return(status);
			}

			status.statusCode = 200;

			post(ADD_ACTIVITY_UPDATE_RECEIVER, client);
		}
		catch(Exception exception)
		{
			status.statusCode = 500;
			status.message    = exception.getMessage();

			exception.printStackTrace();
			LogUtils.logException("LocationEngineActivityServiceController", exception);
		}

		return(status);
	}

	/**
	 * Only the package name is checked before the removal is posted; the label is not required
	 * here.
	 */
	public final Status removeActivityChangeReceiver(Client client)
	{
		final LocationEngineService service;

		service = this.service;

		final Status status;

		status = new Status();

		if (service == null)
		{
			status.statusCode = 500;
			status.message    = "activity recognition not running";

			return(status);
		}

		try
		{
			// test client required parameters

			if ((client != null ? client.packageName : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: packageName";

				return(status);
			}

			status.statusCode = 200;

			post(REMOVE_ACTIVITY_CHANGE_RECEIVER, client);
		}
		catch(Exception exception)
		{
			status.statusCode = 500;
			status.message    = exception.getMessage();

			exception.printStackTrace();
			LogUtils.logException("LocationEngineActivityServiceController", exception);
		}

		return(status);
	}

	/**
	 * Same as removeActivityChangeReceiver, but posts the update-receiver removal.
	 */
	public final Status removeActivityUpdateReceiver(Client client)
	{
		final LocationEngineService service;

		service = this.service;

		final Status status;

		status = new Status();

		if (service == null)
		{
			status.statusCode = 500;
			status.message    = "activity recognition not running";

			return(status);
		}

		try
		{
			// test client required parameters

			if ((client != null ? client.packageName : null) == null)
			{
				status.statusCode = 500;
				status.message    = "Missing parameter: packageName";

				return(status);
			}

			status.statusCode = 200;

			post(REMOVE_ACTIVITY_UPDATE_RECEIVER, client);
		}
		catch(Exception exception)
		{
			status.statusCode = 500;
			status.message    = exception.getMessage();

			exception.printStackTrace();
			LogUtils.logException("LocationEngineActivityServiceController", exception);
		}

		return(status);
	}
}
