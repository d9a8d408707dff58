/*
 * Runs an activity/stationary cycle as a message-driven state machine. It starts in the activity
 * state and forwards each start event to the matching termination helper. Activity data updates go
 * to the location engine. On an end event it switches state and posts itself the start event of
 * the other phase. The two helpers are created with the instance and released, then cleared, in
 * releaseResources. An exception while handling any message resets the controller to the activity
 * state and restarts that phase.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.detectionLogic.termination.ActivityTermination;
import com.draradex.locationengine.lib.detectionLogic.termination.StationaryTermination;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;

import static com.draradex.locationengine.lib.detectionLogic.DetectionEvent.*;

public final class ActivitySensorCoreController extends SensorCoreController
{
  ActivityTermination activityTermination = new ActivityTermination();
  StationaryTermination stationaryTermination = new StationaryTermination();

  public ActivitySensorCoreController(LocationEngine locationEngine)
  {
    super(ActivitySensorCoreController.class.getSimpleName(), locationEngine, SensorState.ACTIVITY_STATE, ACTIVITY_START);
  }

  @Override
  protected final void releaseResources()
  {
    // Each helper is nulled after release, so a second release call skips it and process no longer
    // posts to it.
    if (activityTermination != null)
    {
      activityTermination.release();
      activityTermination = null;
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

    // onRelease in the base class sets state to null, so messages that arrive after release are
    // dropped here.
    if (state == null)
      return;

    try
    {
      switch (messageType)
      {
        case ACTIVITY_START:
          if (activityTermination != null)
            activityTermination.postMessage(this, ACTIVITY_START, null);
          break;
        case ACTIVITY_DATA_UPDATE:
          ActivityDataArray activityData = (ActivityDataArray) data;
          if (locationEngine != null)
          {
            locationEngine.onActivityUpdate(activityData);
          }
          break;
        case ACTIVITY_END:
          // Ending one phase starts the other: the state is switched and a start message is posted
          // to this controller, which process then routes to the stationary helper.
          changeState(SensorState.STATIONARY_STATE);
          postMessage(this, STATIONARY_START, null);
          break;
        case STATIONARY_START:
          if (stationaryTermination != null)
            stationaryTermination.postMessage(this, STATIONARY_START, null);
          break;
        case STATIONARY_END:
          changeState(SensorState.ACTIVITY_STATE);
          postMessage(this, ACTIVITY_START, null);
          break;
        default:
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      new StringBuilder("ERROR[").append(ex.getMessage()).append("]");
      // Recovery repeats the setup given to the constructor: the activity state and a fresh
      // activity start.
      changeState(SensorState.ACTIVITY_STATE);
      postMessage(this, ACTIVITY_START, null);
    }
  }
}
