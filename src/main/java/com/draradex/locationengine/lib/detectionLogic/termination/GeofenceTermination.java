/*
 * Ends a geofence session when driving has stopped for 180000 units of Clock.now, or when the
 * geofence service reports no target or a target exited by more than one mile. GEOFENCE_START adds
 * this object to the shared GeofenceService's egress, ingress, target and driving listener queues,
 * starts the service and records the sender as target. Egress and ingress tracks are then
 * forwarded to that target. onTarget and onDriving post GEOFENCE_END_ORBIT or GEOFENCE_END, and
 * onTargetProcess handles both the same way. onRelease removes the listeners, stops the service
 * and drops the service reference.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.locationEngine.serviceStates.GeofenceService;
import com.draradex.locationengine.lib.models.data.BreachTrack;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Queue;

/**
 * Geofence termination logic.
 */
public final class GeofenceTermination extends DetectionLogic implements GeofenceService.EgressListener, GeofenceService.IngressListener, GeofenceService.TargetListener, GeofenceService.DrivingListener {

	/**
	 * The geofence service state.
	 */
	GeofenceService serviceState;

	/**
	 * The time since driving has stopped.
	 */
	long stillSince;

	/**
	 * Constructor.
	 */
	public GeofenceTermination() {

		// get or create the shared geofence service
		GeofenceService service;
		// All instances share one static GeofenceService; the first constructor creates and
		// publishes it and later ones reuse it.
		if (GeofenceService.instance != null) {
			service = GeofenceService.instance;
		} else {
			service = new GeofenceService();
			GeofenceService.instance = service;
		}
		this.serviceState = service;
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onProcess(com.draradex.locationengine.lib.detectionLogic.DetectionLogic,
	 * com.draradex.locationengine.lib.detectionLogic.DetectionEvent, java.lang.Object)
	 */
	@Override
	protected void onProcess(final DetectionLogic source, final DetectionEvent event, final Object value) {

		switch (event) {
		case GEOFENCE_START:
			GeofenceService serviceState = this.serviceState;
			// serviceState is null only after onRelease, so a released instance ignores
			// GEOFENCE_START.
			if (serviceState != null) {

				// initialize
				this.stillSince = 0;

				// start the geofence service
				Queue egressListeners = serviceState.egressListeners;
				if (egressListeners != null) {
					// Each queue is changed while holding its own monitor, and the listener is
					// added to all four queues before startWithArgs runs.
					synchronized (egressListeners) {
						QueueUtil.add(egressListeners, this);
					}
				}
				Queue ingressListeners = serviceState.ingressListeners;
				if (ingressListeners != null) {
					synchronized (ingressListeners) {
						QueueUtil.add(ingressListeners, this);
					}
				}
				Queue targetListeners = serviceState.targetListeners;
				if (targetListeners != null) {
					synchronized (targetListeners) {
						QueueUtil.add(targetListeners, this);
					}
				}
				Queue drivingListeners = serviceState.drivingListeners;
				if (drivingListeners != null) {
					synchronized (drivingListeners) {
						QueueUtil.add(drivingListeners, this);
					}
				}
				serviceState.startWithArgs(null);

				// set the target
				this.setTarget(source, event);
			}

			break;
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.locationEngine.serviceStates.GeofenceService.TargetListener#onTarget(com.draradex.locationengine.lib.models.data.GeofenceBreachData)
	 */
	@Override
	public void onTarget(GeofenceBreachData dataOut) {

		// A null report, or an egress more than 1609.34 away, ends the session with END_ORBIT; an
		// ingress or a nearer egress keeps it running. Unlike the forwarding methods below, this
		// posts even when target is null.
		if (dataOut == null || (dataOut.egress && dataOut.distance > 1609.34)) {
			this.postMessage(this, DetectionEvent.GEOFENCE_END_ORBIT, null);
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.locationEngine.serviceStates.GeofenceService.EgressListener#onEgress(com.draradex.locationengine.lib.models.data.BreachTrack)
	 */
	@Override
	public void onEgress(BreachTrack track) {

		DetectionLogic target = this.target;
		// Tracks are dropped once teardown has cleared target.
		if (target != null) {
			target.postMessage(this, DetectionEvent.GEOFENCE_EGRESS_LOCATION, track);
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.locationEngine.serviceStates.GeofenceService.IngressListener#onIngress(com.draradex.locationengine.lib.models.data.BreachTrack)
	 */
	@Override
	public void onIngress(BreachTrack track) {

		DetectionLogic target = this.target;
		if (target != null) {
			target.postMessage(this, DetectionEvent.GEOFENCE_INGRESS_LOCATION, track);
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.locationEngine.serviceStates.GeofenceService.DrivingListener#onDriving(boolean)
	 */
	@Override
	public void onDriving(boolean drive) {

		// A stillSince of 0 means driving has not been seen to stop. For example, a not-driving
		// report at 10000 starts the streak, and one at 190000 reaches 180000 and posts
		// GEOFENCE_END. Each further not-driving report posts it again, and any driving report
		// resets the streak.
		if (!drive) {
			long timestamp = Clock.now();
			if (this.stillSince == 0) {
				this.stillSince = timestamp;
			} else if (timestamp - this.stillSince >= 180000L) {
				this.postMessage(this, DetectionEvent.GEOFENCE_END, null);
			}
		} else {
			this.stillSince = 0;
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onTargetProcess(com.draradex.locationengine.lib.detectionLogic.DetectionLogic,
	 * com.draradex.locationengine.lib.detectionLogic.DetectionEvent, java.lang.Object)
	 */
	@Override
	protected void onTargetProcess(final DetectionLogic source, final DetectionEvent event, final Object value) {

		// Both end events share one teardown that reverses GEOFENCE_START: remove the listener
		// from all four queues, stop the service, clear target, then forward the event to source
		// with a null value.
		switch (event) {
		case GEOFENCE_END:
		case GEOFENCE_END_ORBIT:
			GeofenceService serviceState = this.serviceState;
			if (serviceState != null) {

				// stop the geofence service
				Queue egressListeners = serviceState.egressListeners;
				if (egressListeners != null) {
					synchronized (egressListeners) {
						QueueUtil.remove(egressListeners, this);
					}
				}
				Queue ingressListeners = serviceState.ingressListeners;
				if (ingressListeners != null) {
					synchronized (ingressListeners) {
						QueueUtil.remove(ingressListeners, this);
					}
				}
				Queue targetListeners = serviceState.targetListeners;
				if (targetListeners != null) {
					synchronized (targetListeners) {
						QueueUtil.remove(targetListeners, this);
					}
				}
				Queue drivingListeners = serviceState.drivingListeners;
				if (drivingListeners != null) {
					synchronized (drivingListeners) {
						QueueUtil.remove(drivingListeners, this);
					}
				}
				serviceState.stopWithArgs(null);

				// clear the target
				this.setTarget(null, null);

				// post message to source
				source.postMessage(source, event, null);
			}

			break;
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onRelease()
	 */
	@Override
	protected void onRelease() {

		// release service state
		GeofenceService serviceState = this.serviceState;
		if (serviceState != null) {
			// This removes this instance from the listener queues and stops the shared service.
			Queue egressListeners = serviceState.egressListeners;
			if (egressListeners != null) {
				synchronized (egressListeners) {
					QueueUtil.remove(egressListeners, this);
				}
			}
			Queue ingressListeners = serviceState.ingressListeners;
			if (ingressListeners != null) {
				synchronized (ingressListeners) {
					QueueUtil.remove(ingressListeners, this);
				}
			}
			Queue targetListeners = serviceState.targetListeners;
			if (targetListeners != null) {
				synchronized (targetListeners) {
					QueueUtil.remove(targetListeners, this);
				}
			}
			Queue drivingListeners = serviceState.drivingListeners;
			if (drivingListeners != null) {
				synchronized (drivingListeners) {
					QueueUtil.remove(drivingListeners, this);
				}
			}
			serviceState.stopWithArgs(null);
			// Once serviceState is null, later START and END handling does nothing.
			this.serviceState = null;
		}
	}
}
