/*
 * Runs a tracker/stationary cycle as a message-driven state machine. It starts in the tracker
 * state and forwards each start event to the tracker or stationary termination helper. Tracked
 * locations go to the engine's listeners. On an end event it switches state and posts itself the
 * start event of the other phase. An exception while handling any message resets the controller to
 * the tracker state and restarts tracking.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.detectionLogic.termination.StationaryTermination;
import com.draradex.locationengine.lib.detectionLogic.termination.TrackerTermination;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.models.data.TrackedLocation;

import static com.draradex.locationengine.lib.detectionLogic.DetectionEvent.*;

public final class InVehicleLocationSensorCoreController extends SensorCoreController
{
  StationaryTermination stationaryTermination = new StationaryTermination();
  TrackerTermination trackerTermination = new TrackerTermination();

  public InVehicleLocationSensorCoreController(LocationEngine locationEngine)
  {
    // The sensor name is a fixed string and differs from this class's simple name, unlike the
    // other controllers, which pass getSimpleName().
    super("InVehicleLocationProviderSensorCoreController", locationEngine, SensorState.TRACKER_STATE, TRACKER_START);
  }

  @Override
  protected final void releaseResources()
  {
    if (stationaryTermination != null)
    {
      stationaryTermination.release();
      stationaryTermination = null;
    }

    if (trackerTermination != null)
    {
      trackerTermination.release();
      trackerTermination = null;
    }
  }

  @Override
  protected final void process(DetectionLogic source, DetectionEvent messageType, Object data)
  {
    new StringBuilder("messageType = ").append(messageType.name());

    // A released controller has a null state, so messages that arrive after release are ignored.
    if (state == null)
      return;

    try
    {
      switch (messageType)
      {
        case TRACKER_START:
          if (trackerTermination != null)
            trackerTermination.postMessage(this, TRACKER_START, null);
          break;
        case TRACKER_UPDATE:
          // The payload is cast and handed to every registered listener. A payload of another type
          // throws ClassCastException, which sends the controller into the recovery path below.
          dispatchLocation((TrackedLocation) data);
          break;
        case TRACKER_END:
          changeState(SensorState.STATIONARY_STATE);
          postMessage(this, STATIONARY_START, null);
          break;
        case STATIONARY_START:
          if (stationaryTermination != null)
            stationaryTermination.postMessage(this, STATIONARY_START, null);
          break;
        case STATIONARY_END:
          changeState(SensorState.TRACKER_STATE);
          postMessage(this, TRACKER_START, null);
          break;
        default:
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      new StringBuilder("ERROR[").append(ex.getMessage()).append("]");
      changeState(SensorState.TRACKER_STATE);
      postMessage(this, TRACKER_START, null);
    }
  }
}
