package com.draradex.locationengine.apklib.locationEngine.support;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.logging.Log2;

import java.util.List;
import java.util.Queue;

// geofence manager
public final class SqliteGeofenceManager extends com.draradex.locationengine.lib.core.GeofenceManager2 {
	// location database
	LocationDatabase store;

	// constructor
	public SqliteGeofenceManager(LocationDatabase store) {
		// set store
		this.store = store;
	}

	/**
	 * Returns null once onReset has cleared the store.
	 */
	@Override
	public final GeofenceData findGeofence(GeofenceKey ak) {
		// geofence
		GeofenceData geofence;

		// attempt to retrieve the geofence using the database
		LocationDatabase store = this.store;
		geofence = store != null ? store.getGeofence(ak) : null;

		return geofence;
	}

	@Override
	public final List<GeofenceData> findByRequestId(String requestId) {
		// geofences to look up
		List<GeofenceData> geofences;

		// attempt to lookup geofences using the database
		LocationDatabase store = this.store;
		// Returns null once onReset has cleared the store.
		geofences = store != null ? store.getGeofencesByOwner(requestId) : null;

		return geofences;
	}

	@Override
	public final void addGeofence(GeofenceData geofence) {
		new StringBuilder("adding geofence:").append(geofence);

		// attempt to add the geofence using the database
		LocationDatabase store = this.store;

		// Failures are logged, not thrown, so callers cannot tell whether the insert succeeded.
		// notifyAdded is skipped only when an exception occurs.
		try {
			if (store != null) {
				// get the database
				SQLiteDatabase database = store.database;

				// With no database, nothing is written, yet notifyAdded below still runs.
				if (database != null) {
					SQLiteStatement st = null;

					// transact
					database.beginTransaction();

					try {
						// create statement
						st = database.compileStatement("insert into geofence (geofence_id, latitude, longitude, radius, accuracy, timestamp, duration, owner, sandbox) values (?, ?, ?, ?, ?, ?, ?, ?, ?)");

						// bind
						LocationDatabase.bindString(st, 1, geofence.geofenceId);
						LocationDatabase.bindDouble(st, 2, geofence.latitude);
						LocationDatabase.bindDouble(st, 3, geofence.longitude);
						LocationDatabase.bindInteger(st, 4, geofence.radius);
						LocationDatabase.bindDouble(st, 5, geofence.accuracy);
						LocationDatabase.bindLong(st, 6, geofence.timestamp);
						LocationDatabase.bindLong(st, 7, geofence.duration);
						LocationDatabase.bindString(st, 8, geofence.owner);
						// This method always writes the sandbox column as 0.
						LocationDatabase.bindInteger(st, 9, 0);

						// attempt to execute statement
						st.execute();

						// commit
						database.setTransactionSuccessful();
					}

					finally {
						// close statement
						if (st != null) {
							st.close();
						}

						// over
						database.endTransaction();
					}
				}

				// notify
				notifyAdded(geofence);
			}
		}

		catch (Exception e) {
			// dump stack trace
			e.printStackTrace();

			// log error
			Log2.logException("SqliteGeofenceManager", e);
		}
	}

	@Override
	public final int countByRequestId(String requestId) {
		int count = 0;

		// attempt to lookup a count of geofences using the database
		LocationDatabase store = this.store;
		// Stays 0 once onReset has cleared the store.
		count = store != null ? store.countGeofences(requestId) : count;

		return count;
	}

	@Override
	public final Queue<GeofenceData> getGeofences() {
		// geofences
		Queue<GeofenceData> geofences;

		// attempt to retrieve the geofences using the database
		LocationDatabase store = this.store;
		// Returns null once onReset has cleared the store.
		geofences = store != null ? store.getAllGeofences() : null;

		return geofences;
	}

	@Override
	public final void removeGeofence(GeofenceData geofence) {
		new StringBuilder("removing geofence:").append(geofence);

		// attempt to remove the geofence using the database
		LocationDatabase store = this.store;

		try {
			if (store != null) {
				// get geofence key
				GeofenceKey ak = geofence.getKey();

				// get the database
				SQLiteDatabase database = store.database;

				if (database != null) {
					SQLiteStatement st = null;

					// transaction
					database.beginTransaction();

					try {
						// create statement
						st = database.compileStatement("delete from geofence where geofence_id = ? and owner = ?");

						// bind
						LocationDatabase.bindString(st, 1, ak.geofenceId);
						// The row is matched on id and owner together, so the same geofence id
						// under another owner is untouched.
						LocationDatabase.bindString(st, 2, ak.owner);

						// attempt to execute statement
						st.execute();

						// commit
						database.setTransactionSuccessful();
					}

					finally {
						// close statement
						if (st != null) {
							st.close();
						}

						// over
						database.endTransaction();
					}
				}

				// notify
				notifyRemoved(geofence);
			}
		}

		catch (Exception e) {
			// dump stack trace
			e.printStackTrace();

			// log error
			Log2.logException("SqliteGeofenceManager", e);

		}
	}

	/**
	 * After this, lookups return null or 0. Add, update and remove do nothing, and they no longer
	 * notify.
	 */
	@Override
	protected final void onReset() {
		store = null;
	}

	@Override
	public final void updateGeofence(GeofenceData geofence) {
		new StringBuilder("updating geofence:").append(geofence);

		// attempt to update the geofence using the database
		LocationDatabase store = this.store;

		try {
			if (store != null) {
				// get the database
				SQLiteDatabase database = store.database;

				if (database != null) {
					SQLiteStatement st = null;

					// transaction
					database.beginTransaction();

					try {
						// create statement
						st = database.compileStatement("update geofence set latitude = ?, longitude = ?, radius = ?, accuracy = ?, timestamp = ?, duration = ? where geofence_id = ? and owner = ?");

						// bind
						LocationDatabase.bindDouble(st, 1, geofence.latitude);
						LocationDatabase.bindDouble(st, 2, geofence.longitude);
						LocationDatabase.bindInteger(st, 3, geofence.radius);
						LocationDatabase.bindDouble(st, 4, geofence.accuracy);
						LocationDatabase.bindLong(st, 5, geofence.timestamp);
						LocationDatabase.bindLong(st, 6, geofence.duration);
						// Id and owner select the row, so they cannot be changed here. When no row
						// matches, nothing changes, yet notifyUpdated still fires.
						LocationDatabase.bindString(st, 7, geofence.geofenceId);
						LocationDatabase.bindString(st, 8, geofence.owner);

						// attempt to execute statement
						st.execute();

						// commit
						database.setTransactionSuccessful();
					}

					finally {
						// close statement
						if (st != null) {
							st.close();
						}

						// over
						database.endTransaction();
					}
				}

				// notify
				notifyUpdated(geofence);
			}
		}

		catch (Exception e) {
			// dump stack trace
			e.printStackTrace();

			// log error
			Log2.logException("SqliteGeofenceManager", e);

		}
	}

}
