/*
 * Tracks geofences through a message-driven cycle of geofence, orbit and stationary phases, and
 * keeps a stored list of the geofences currently entered. Ingress, egress and passive breach
 * tracks are first dispatched to the engine's listeners. Ingress and egress then add or remove the
 * breached geofences' keys in the encoded "ingressGeofenceKeys" property of the engine's property
 * store. End events switch state and post the next phase's start event back to this controller,
 * which forwards it to the matching termination helper. An exception during handling resets to the
 * geofence state and restarts that phase.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.detectionLogic.termination.GeofenceOrbitTermination;
import com.draradex.locationengine.lib.detectionLogic.termination.GeofenceTermination;
import com.draradex.locationengine.lib.detectionLogic.termination.StationaryTermination;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.locationEngine.support.PropertyStore;
import com.draradex.locationengine.lib.models.data.BreachTrack;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.locationengine.lib.util.GeofenceKeyDecoder;
import com.draradex.locationengine.lib.util.GeofenceKeyEncoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import static com.draradex.locationengine.lib.detectionLogic.DetectionEvent.*;

public final class GeofenceSensorCoreController extends SensorCoreController
{
  GeofenceTermination entryTermination = new GeofenceTermination();
  GeofenceOrbitTermination orbitTermination = new GeofenceOrbitTermination();
  StationaryTermination stationaryTermination = new StationaryTermination();

  public GeofenceSensorCoreController(LocationEngine locationEngine)
  {
    super(GeofenceSensorCoreController.class.getSimpleName(), locationEngine, SensorState.GEOFENCE_STATE, GEOFENCE_START);
  }

  /**
   * Removes from the stored key list each key that matches an exited breach's geofence key, at
   * most one occurrence per breach. It writes the list back only when something was removed.
   * Example: stored keys [A, B, C] with breaches for B and D give [A, C], while breaches for D
   * alone leave the property untouched.
   */
  private void removeExitedGeofences(BreachTrack breachTrack)
  {
    Queue<GeofenceBreachData> geofences = null;
    int geofencesSize = 0;
    PropertyStore engineContext = null;

    if (locationEngine != null)
      engineContext = locationEngine.engineContext;

    if (locationEngine == null || engineContext == null)
      return;

    geofences = breachTrack.breaches;
    // peek returns null on an empty queue, so a missing or empty breach queue exits before the
    // property is read.
    if (geofences == null || geofences.peek() == null)
      return;

    int removeCount = 0;
    List<GeofenceKey> activeGeofenceKeys = null;

    String geofenceKeys = engineContext.getProperty("ingressGeofenceKeys");
    if (geofenceKeys != null)
      activeGeofenceKeys = GeofenceKeyDecoder.decode(geofenceKeys);

    if (activeGeofenceKeys != null)
      geofencesSize = activeGeofenceKeys.size();
    // With no stored property, or an empty decoded list, there is nothing to remove.
    if (geofencesSize <= 0)
      return;

    for (GeofenceBreachData locationGeofence : geofences)
    {
      GeofenceKey exitGeofenceKey = locationGeofence.geofence.getKey();
      Iterator<GeofenceKey> activeGeofenceKeysIter = activeGeofenceKeys.iterator();
      while (activeGeofenceKeysIter.hasNext())
      {
        GeofenceKey activeGeofenceKey = activeGeofenceKeysIter.next();
        if (exitGeofenceKey.equals(activeGeofenceKey))
        {
          // Removing through the iterator allows deletion during traversal. The break means a key
          // stored twice loses only one copy per matching breach.
          activeGeofenceKeysIter.remove();
          removeCount++;
          break;
        }
      }
    }

    if (removeCount > 0)
      engineContext.setProperty("ingressGeofenceKeys", GeofenceKeyEncoder.encode(activeGeofenceKeys));
  }

  /**
   * Appends each entered breach's geofence key that is not already stored, starting from an empty
   * list when the property is absent. The list is re-encoded only when something was added.
   * Example: stored [A] with breaches for A, B, B gives [A, B], because the second B is found
   * among the keys added earlier in the same call.
   */
  private void addEnteredGeofences(BreachTrack breachTrack)
  {
    Queue<GeofenceBreachData> geofences = null;
    PropertyStore engineContext = null;

    if (locationEngine != null)
      engineContext = locationEngine.engineContext;

    if (locationEngine == null || engineContext == null)
      return;

    geofences = breachTrack.breaches;
    if (geofences == null || geofences.peek() == null)
      return;

    int addCount = 0;
    List<GeofenceKey> activeGeofenceKeys = null;

    String geofenceKeys = engineContext.getProperty("ingressGeofenceKeys");
    if (geofenceKeys != null)
      activeGeofenceKeys = GeofenceKeyDecoder.decode(geofenceKeys);
    if (activeGeofenceKeys == null)
      activeGeofenceKeys = new ArrayList<GeofenceKey>();

    for (GeofenceBreachData locationGeofence : geofences)
    {
      GeofenceKey enterGeofenceKey = locationGeofence.geofence.getKey();
      boolean geofenceKeyActive = false;

      for (GeofenceKey activeGeofenceKey : activeGeofenceKeys)
      {
        if (enterGeofenceKey.equals(activeGeofenceKey))
        {
          geofenceKeyActive = true;
          break;
        }
      }

      if (!geofenceKeyActive)
      {
        addCount++;
        activeGeofenceKeys.add(enterGeofenceKey);
      }
    }

    if (addCount > 0)
      engineContext.setProperty("ingressGeofenceKeys", GeofenceKeyEncoder.encode(activeGeofenceKeys));
  }

  @Override
  protected final void releaseResources()
  {
    if (entryTermination != null)
    {
      entryTermination.release();
      entryTermination = null;
    }

    if (orbitTermination != null)
    {
      orbitTermination.release();
      orbitTermination = null;
    }

    if (stationaryTermination != null)
    {
      stationaryTermination.release();
      stationaryTermination = null;
    }
  }

  @Override
  protected final void process(DetectionLogic source, DetectionEvent messageType, Object data)
  {
    new StringBuilder("messageType = ").append(messageType.name());

    if (state == null)
      return;

    try
    {
      switch (messageType)
      {
        case GEOFENCE_START:
          if (entryTermination != null)
            entryTermination.postMessage(this, GEOFENCE_START, null);
          break;
        case GEOFENCE_INGRESS_LOCATION:
          // Listeners receive the breach track as a Position before the stored key list is
          // updated.
          BreachTrack ingressBreachTrack = (BreachTrack) data;
          dispatchLocation(ingressBreachTrack);
          addEnteredGeofences(ingressBreachTrack);
          break;
        case GEOFENCE_EGRESS_LOCATION:
          BreachTrack egressLocationGeofenceList = (BreachTrack) data;
          dispatchLocation(egressLocationGeofenceList);
          removeExitedGeofences(egressLocationGeofenceList);
          break;
        case GEOFENCE_PASSIVE_LOCATION:
          // Passive breaches only reach listeners; the stored key list is unchanged.
          BreachTrack passive = (BreachTrack) data;
          dispatchLocation(passive);
          break;
        // GEOFENCE_END leads to the stationary phase and GEOFENCE_END_ORBIT to the orbit phase.
        // The stationary and orbit phases return to the geofence phase when they end, except
        // GEOFENCE_ORBIT_END_STATIONARY, which moves from orbit to stationary.
        case GEOFENCE_END:
          changeState(SensorState.STATIONARY_STATE);
          postMessage(this, STATIONARY_START, null);
          break;
        case GEOFENCE_END_ORBIT:
          changeState(SensorState.GEOFENCE_ORBIT_STATE);
          postMessage(this, GEOFENCE_ORBIT_START, null);
          break;
        case STATIONARY_START:
          if (stationaryTermination != null)
            stationaryTermination.postMessage(this, STATIONARY_START, null);
          break;
        case STATIONARY_END:
          changeState(SensorState.GEOFENCE_STATE);
          postMessage(this, GEOFENCE_START, null);
          break;
        case GEOFENCE_ORBIT_START:
          if (orbitTermination != null)
            orbitTermination.postMessage(this, GEOFENCE_ORBIT_START, null);
          break;
        case GEOFENCE_ORBIT_END:
          changeState(SensorState.GEOFENCE_STATE);
          postMessage(this, GEOFENCE_START, null);
          break;
        case GEOFENCE_ORBIT_END_STATIONARY:
          changeState(SensorState.STATIONARY_STATE);
          postMessage(this, STATIONARY_START, null);
          break;
        default:
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      new StringBuilder("ERROR[").append(ex.getMessage()).append("]");
      // Recovery reuses the initial state and start message passed to the constructor.
      changeState(SensorState.GEOFENCE_STATE);
      postMessage(this, GEOFENCE_START, null);
    }
  }
}
