/*
 * Base for sensor controllers built on DetectionLogic. It holds the sensor name, engine, current
 * state and start message, and seals the inherited processing hooks as empty. Subclasses get
 * helpers to change state and to fan positions out to the engine's update listeners. onRelease
 * clears the fields and then calls the subclass's releaseResources. After that, changeState and
 * dispatchLocation return without effect.
 */
package com.draradex.locationengine.lib.detectionLogic.sensorCore;

import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.locationEngine.LocationEngine;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.logging.Logger;

import java.util.Iterator;
import java.util.Queue;

public abstract class SensorCoreController extends DetectionLogic
{
  String sensorName;
  LocationEngine locationEngine;
  SensorState state;
  public DetectionEvent startMessage;

  public SensorCoreController(String sensorName, LocationEngine locationEngine, SensorState initialState, DetectionEvent startMessage)
  {
    this.sensorName = sensorName;
    this.locationEngine = locationEngine;
    this.state = initialState;
    this.startMessage = startMessage;
  }

  protected void releaseResources()
  {
  }

  @Override
  protected final void onTargetProcess(DetectionLogic source, DetectionEvent messageType, Object data)
  {
  }

  @Override
  protected final void onProcess(DetectionLogic source, DetectionEvent messageType, Object data)
  {
  }

  @Override
  protected final void onRelease()
  {
    sensorName = null;
    locationEngine = null;
    // Subclasses' process methods treat a null state as a released controller and skip messages.
    state = null;
    startMessage = null;

    releaseResources();
  }

  /**
   * Does nothing after release, or when the new state equals the current one, so a repeated
   * transition to the same state is harmless.
   */
  protected final void changeState(SensorState newState)
  {
    SensorState sourceState = state;
    String sensorName = this.sensorName;

    if (sourceState == null || sensorName == null)
    {
      return;
    }
    else if (sourceState == newState)
    {
      return;
    }
    else
    {
      state = newState;
      new StringBuilder("sourceState=").append(sourceState.name()).append(",destState=").append(newState.name());
    }
  }

  protected final void dispatchLocation(Position data)
  {
    LocationEngine locationEngine = this.locationEngine;
    if (locationEngine == null)
      return;

    Queue<LocationEngine.SensorDataListener> locationListeners = locationEngine.updateListeners;
    if (locationListeners != null)
    {
      // Listeners are iterated while holding the queue's monitor, so code that also synchronizes
      // on it cannot change the queue mid-loop. Each listener's exception is caught, so one
      // failing listener does not stop the others.
      synchronized (locationListeners)
      {
        if (locationListeners.peek() != null)
        {
          Iterator<LocationEngine.SensorDataListener> listenerIter = locationListeners.iterator();
          while (listenerIter.hasNext())
          {
            try
            {
              LocationEngine.SensorDataListener listener = listenerIter.next();
              listener.onSensorData(listener, data);
            }
            catch (Exception ex)
            {
              ex.printStackTrace();
              Logger.logException("LocationEngine", ex);
            }
          }
        }
      }
    }
  }
}
