/*
 * Collects location, ground-truth, network, sensor and activity callbacks and fans them out to
 * registered listener queues. Each dispatch method takes the queue's lock and calls every listener
 * in turn. It catches, prints and logs any exception so the remaining listeners still run. onStart
 * and onStop start and stop the battery service and subscribe or unsubscribe the engine with the
 * channel store and, when set, the ground-truth source. registerSensor adds one controller per
 * factory and starts the engine for the first one. onRelease nulls the sources and listener
 * queues, after which the other methods return without acting.
 */
package com.draradex.locationengine.lib.locationEngine;

import com.draradex.locationengine.lib.core.DataService;
import com.draradex.locationengine.lib.data.BatteryDataService;
import com.draradex.locationengine.lib.data.ChannelStore;
import com.draradex.locationengine.lib.data.LocationDataService;
import com.draradex.locationengine.lib.data.LocationGroundTruthDataService;
import com.draradex.locationengine.lib.data.NetworkLocationDataService;
import com.draradex.locationengine.lib.data.SensorDataService;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreController;
import com.draradex.locationengine.lib.detectionLogic.sensorCore.SensorCoreFactory;
import com.draradex.locationengine.lib.locationEngine.support.PropertyStore;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ErrorData;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Implements the callback interfaces of the channel store and the location, ground-truth, network
 * and sensor services; onStart adds the engine itself to the channel store's and ground-truth
 * source's listener queues.
 */
public final class LocationEngine extends DataService
  implements ChannelStore.ChannelListener, LocationDataService.LifecycleListener, LocationDataService.LocationDataListener, LocationGroundTruthDataService.GroundTruthListener, NetworkLocationDataService.NetworkLifecycleListener, NetworkLocationDataService.NetworkLocationDataListener, SensorDataService.SensorStateListener
{
  /**
   * The PropertyStore given to the constructor; dropped on release.
   */
  public PropertyStore engineContext;
  /**
   * One entry per distinct factory, matched by reference; the queue's own lock guards both
   * registration and release.
   */
  public Queue<SensorRegistration> sensorRegistrations;
  public Queue<ActivityListener> activityListeners;
  Queue<Object> errorListeners;
  public Queue<SensorDataListener> updateListeners;
  Queue<LocationListener2> locationListeners;
  BatteryDataService batteryService;
  ChannelStore channelStore;
  LocationDataService locationSource;
  LocationGroundTruthDataService groundTruthSource;
  NetworkLocationDataService networkSource;
  SensorDataService sensorSource;

  /**
   * Sources come from their getInstance singletons. groundTruthSource is not assigned here, so the
   * ground-truth steps in onStart and onStop run only if it is set elsewhere.
   */
  public LocationEngine(PropertyStore propertyStore)
  {
    // Every listener queue is concurrent and is also locked by the dispatch methods while they
    // iterate it.
    this.sensorRegistrations = new ConcurrentLinkedQueue();
    this.activityListeners = new ConcurrentLinkedQueue();
    this.errorListeners = new ConcurrentLinkedQueue();
    this.updateListeners = new ConcurrentLinkedQueue();
    this.locationListeners = new ConcurrentLinkedQueue();
    this.engineContext = propertyStore;
    this.batteryService = BatteryDataService.getInstance();
    this.channelStore = ChannelStore.getInstance();
    this.locationSource = LocationDataService.getInstance();
    this.networkSource = NetworkLocationDataService.getInstance();
    this.sensorSource = SensorDataService.getInstance();
  }

  /**
   * Returns early when this same factory object is already registered, so a factory never gets two
   * controllers. The counter i ends as the number of earlier registrations. Only when it is 0, as
   * for the first factory registered, is the engine's start() called, and it runs before the new
   * controller gets its start message. Example: registering factories A, A, B calls start() once
   * and creates two controllers.
   */
  public final void registerSensor(SensorCoreFactory factory)
  {
    Queue registrations = this.sensorRegistrations;
    if (registrations != null)
      synchronized (registrations) {
        int i = 0;
        Iterator iterator = registrations.iterator();
        while (iterator.hasNext()) {
          if (((SensorRegistration)iterator.next()).factory == factory)
            return;
          i++;
        }
        // The controller is created with this engine and added while the lock is held, so a
        // concurrent call with the same factory finds it.
        SensorCoreController controller = factory.createController(this);
        SensorRegistration registration = new SensorRegistration(factory, controller); registrations.add(registration);

        if (i == 0) {
          start();
        }
        // Posting the controller's startMessage to itself, with no payload, runs for every newly
        // registered factory, not only the first.
        controller.postMessage(controller, controller.startMessage, null);
      }
  }

  public final void onActivityUpdate(ActivityDataArray activityDataArray)
  {
    Queue<ActivityListener> listeners = this.activityListeners;
    if (listeners != null)
      synchronized (listeners) {
        // The peek check skips the loop entirely when no listener is registered.
        if (listeners.peek() != null) { StringBuilder sb = (new StringBuilder("activityUpdate = ")).append(activityDataArray);

          Iterator<ActivityListener> iterator = listeners.iterator();
          // An exception from one listener is printed and logged, and delivery goes on with the
          // next one.
          while (iterator.hasNext())
            try {
              ActivityListener listener = iterator.next();
              // Each listener is passed itself as the first argument of onActivityState.
              listener.onActivityState(listener, activityDataArray);
            }
            catch (Exception e) {
              e.printStackTrace();
              Log2.error("LocationEngine", e);
            }
        }
      }
  }

  @Override
  public final void onError(ErrorData errorData)
  {
    Queue<Object> listeners = this.errorListeners;
    if (listeners != null)
      synchronized (listeners) { (new StringBuilder("errorData = ")).append(errorData);

        Iterator<Object> iterator = listeners.iterator();
        while (iterator.hasNext())
          try { iterator.next();
          }
          catch (Exception e) {
            e.printStackTrace();
            Log2.error("LocationEngine", e);
          }
      }
  }

  /**
   * Delivers each position to every location listener's onLocation.
   */
  @Override
  public final void onLocationData(Position position)
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        if (listeners.peek() != null) {
          Iterator<LocationListener2> iterator = listeners.iterator();
          while (iterator.hasNext())
            try {
              iterator.next().onLocation(position);
            }
            catch (Exception e) {
              e.printStackTrace();
              Log2.error("LocationEngine", e);
            }
        }
      }
  }

  /**
   * Nothing starts unless both batteryService and channelStore are set, which is no longer true
   * after onRelease. The engine joins each source's listener queue at most once. The shared source
   * is activated only when this engine was added and sits at the head of the queue, so a source
   * already feeding other listeners is not started again.
   */
  @Override
  protected final void onStart(Map<String, Object> args) {
    BatteryDataService battery = this.batteryService; ChannelStore cs = this.channelStore;
    if ((battery == null) || (cs == null))
      return;
    // The battery service is started on every onStart that passes the null check, regardless of
    // the listener queues.
    battery.start();
    Queue csListeners = cs.listeners;
    if (csListeners != null) {
      synchronized (csListeners) {
        if (QueueUtil.addIfAbsent(csListeners, this))
          if (csListeners.peek() == this)
            cs.start();
      }
    }
    if (this.groundTruthSource != null) {
      LocationGroundTruthDataService gts = this.groundTruthSource;
      Queue gtsListeners = gts.listeners;
      if (gtsListeners != null) {
        synchronized (gtsListeners) {
          if (QueueUtil.addIfAbsent(gtsListeners, this))
            if (gtsListeners.peek() == this)
              gts.start();
        }
      }
    }
  }

  /**
   * Ground-truth positions go to onGroundTruth of the same location listeners that receive
   * onLocation.
   */
  @Override
  public final void onGroundTruth(Position position)
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        if (listeners.peek() != null) { StringBuilder sb = (new StringBuilder("groundTruthLocationUpdate = ")).append(position.timestamp).append(", ").append(position.provider).append(", ").append(position.latitude).append(", ").append(position.longitude).append(", ").append(position.altitude).append(", ").append(position.bearing).append(", ").append(position.speed).append(", ").append(position.accuracy);

          Iterator<LocationListener2> iterator = listeners.iterator();
          while (iterator.hasNext())
            try {
              iterator.next().onGroundTruth(position);
            }
            catch (Exception e) {
              e.printStackTrace();
              Log2.error("LocationEngine", e);
            }
        }
      }
  }

  @Override
  public final void onNetworkState()
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        Iterator<LocationListener2> iterator = listeners.iterator();
        while (iterator.hasNext())
          try { iterator.next();
          }
          catch (Exception e) {
            e.printStackTrace();
            Log2.error("LocationEngine", e);
          }
      }
  }

  /**
   * Reverses onStart by stopping the battery service. A shared source is stopped only when this
   * engine was actually removed and its queue is then empty, so a source still feeding other
   * listeners keeps running. After onRelease both services are null and nothing happens.
   */
  @Override
  protected final void onStop(Map<String, Object> args)
  {
    BatteryDataService battery = this.batteryService; ChannelStore cs = this.channelStore;
    if ((battery == null) || (cs == null))
      return;
    battery.stop();
    Queue csListeners = cs.listeners;
    if (csListeners != null) {
      synchronized (csListeners) {
        if (QueueUtil.removeIfPresent(csListeners, this))
          if (csListeners.peek() == null)
            cs.stop();
      }
    }
    if (this.groundTruthSource != null) {
      LocationGroundTruthDataService gts = this.groundTruthSource;
      Queue gtsListeners = gts.listeners;
      if (gtsListeners != null) {
        synchronized (gtsListeners) {
          if (QueueUtil.removeIfPresent(gtsListeners, this))
            if (gtsListeners.peek() == null)
              gts.stop();
        }
      }
    }
  }

  /**
   * Passive network positions reach listeners through onPassiveNetwork.
   */
  @Override
  public final void onNetworkData(Position position)
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        if (listeners.peek() != null) { StringBuilder sb = (new StringBuilder("passiveNetworkLocationData = ")).append(position.timestamp).append(", ").append(Position.toProviderName(position.provider)).append(", ").append(position.latitude).append(", ").append(position.longitude).append(", ").append(position.altitude).append(", ").append(position.bearing).append(", ").append(position.speed).append(", ").append(position.accuracy);

          Iterator<LocationListener2> iterator = listeners.iterator();
          while (iterator.hasNext())
            try {
              iterator.next().onPassiveNetwork(position);
            }
            catch (Exception e) {
              e.printStackTrace();
              Log2.error("LocationEngine", e);
            }
        }
      }
  }

  @Override
  public final void onSensorState()
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        Iterator<LocationListener2> iterator = listeners.iterator();
        while (iterator.hasNext())
          try { iterator.next();
          }
          catch (Exception e) {
            e.printStackTrace();
            Log2.error("LocationEngine", e);
          }
      }
  }

  /**
   * Sources are nulled first, so a later onStart or onStop returns at its null check. Each
   * registration is released and emptied while the registrations lock is held, so registerSensor
   * cannot add to the queue while the loop runs. Dropping the queue reference afterwards makes
   * registerSensor a no-op. Every listener queue is cleared and nulled, so the dispatch methods
   * skip delivery.
   */
  @Override
  protected final void onRelease()
  {
    this.engineContext = null;

    this.batteryService = null;
    this.channelStore = null;
    this.locationSource = null;
    this.groundTruthSource = null;
    this.networkSource = null;
    if (this.sensorRegistrations != null) {
      synchronized (this.sensorRegistrations) {
        Iterator iterator = this.sensorRegistrations.iterator();
        while (iterator.hasNext()) {
          SensorRegistration sensorRegistration = (SensorRegistration)iterator.next();
          sensorRegistration.controller.release();
          sensorRegistration.factory = null;
          sensorRegistration.controller = null;
          iterator.remove();
        }
      }
      this.sensorRegistrations = null;
    }
    if (this.activityListeners != null) {
      this.activityListeners.clear();
      this.activityListeners = null;
    }
    if (this.errorListeners != null) {
      this.errorListeners.clear();
      this.errorListeners = null;
    }
    if (this.updateListeners != null) {
      this.updateListeners.clear();
      this.updateListeners = null;
    }
    if (this.locationListeners != null) {
      this.locationListeners.clear();
      this.locationListeners = null;
    }
    this.sensorSource = null;
  }

  @Override
  public final void onLifecycle()
  {
    Queue<LocationListener2> listeners = this.locationListeners;
    if (listeners != null)
      synchronized (listeners) {
        Iterator<LocationListener2> iterator = listeners.iterator();
        while (iterator.hasNext())
          try { iterator.next();
          }
          catch (Exception e) {
            e.printStackTrace();
            Log2.error("LocationEngine", e);
          }
      }
  }

  /**
   * Pairs a factory with the controller it created; registerSensor compares the factory by
   * reference, and onRelease clears both fields.
   */
  public static final class SensorRegistration
  {
    public SensorCoreFactory factory;
    public SensorCoreController controller;

    SensorRegistration(SensorCoreFactory factory, SensorCoreController controller)
    {
      this.factory = factory;
      this.controller = controller;
    }
  }

  /**
   * Entries of activityListeners, called from onActivityUpdate.
   */
  public static abstract interface ActivityListener
  {
    public abstract void onActivityState(ActivityListener listener, ActivityDataArray activityDataArray);
  }

  /**
   * Type of the entries in updateListeners.
   */
  public static abstract interface SensorDataListener
  {
    public abstract void onSensorData(SensorDataListener listener, Position position);
  }

  /**
   * Entries of locationListeners; onLocationData, onGroundTruth and onNetworkData each call the
   * matching method.
   */
  public static abstract interface LocationListener2
  {
    public abstract void onLocation(Position position);

    public abstract void onGroundTruth(Position position);

    public abstract void onPassiveNetwork(Position position);
  }
}
