/*
 * Ends an activity session once the device has reported still or tilting activity for at least
 * 600000 units of Clock.now. ACTIVITY_START in onProcess adds this object to the shared
 * ActivityService listener queue, starts that service and records the sender as target.
 * onActivityData forwards each activity batch to the target and tracks how long the still streak
 * has lasted. The ACTIVITY_END branch of onTargetProcess removes the listener, stops the service,
 * clears the target and passes the event back to its sender, and onRelease repeats the removal and
 * stop before dropping the service reference.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.locationEngine.serviceStates.ActivityService;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ActivityType;
import com.draradex.locationengine.lib.util.Clock;
import com.draradex.locationengine.lib.util.QueueUtil;

import java.util.Queue;

/**
 * Activity termination logic.
 */
public final class ActivityTermination extends DetectionLogic implements ActivityService.ActivityDataListener {

	/**
	 * The activity service state.
	 */
	ActivityService serviceState;

	/**
	 * The time since the device has been still.
	 */
	long stillSince;

	/**
	 * Constructor.
	 */
	public ActivityTermination() {

		// get or create the shared activity service
		ActivityService service;
		// Every instance shares the one static ActivityService: the first constructor creates and
		// publishes it and later ones reuse it, so start and stop calls from several instances all
		// act on the same service.
		if (ActivityService.instance != null) {
			service = ActivityService.instance;
		} else {
			service = new ActivityService();
			ActivityService.instance = service;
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
		case ACTIVITY_START:
			ActivityService serviceState = this.serviceState;
			// serviceState is null only after onRelease, so a released instance ignores
			// ACTIVITY_START.
			if (serviceState != null) {

				// initialize
				this.stillSince = 0;

				// start the activity service
				Queue listeners = serviceState.activityDataListeners;
				if (listeners != null) {
					// Each change to the listener queue is made while holding the queue's own
					// monitor, and every add and remove in this class locks the same object.
					synchronized (listeners) {
						QueueUtil.add(listeners, this);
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
	 * @see com.draradex.locationengine.lib.locationEngine.serviceStates.ActivityService.ActivityDataListener#onActivityData(com.draradex.locationengine.lib.models.data.ActivityDataArray)
	 */
	@Override
	public void onActivityData(ActivityDataArray activity) {

		DetectionLogic target = this.target;
		ActivityData activityData;
		// A batch with no first activity is dropped, and nothing is forwarded once teardown has
		// cleared target.
		if (target != null && (activityData = activity.getFirstActivity()) != null) {

			// post activity update
			target.postMessage(this, DetectionEvent.ACTIVITY_DATA_UPDATE, activity);

			// signal end of activity
			ActivityType activityType = activityData.activity;
			// A stillSince of 0 means no still streak is running. For example, a first still
			// reading at 5000 sets stillSince to 5000, and a still reading at 605000 gives a gap
			// of 600000, which meets the threshold and posts ACTIVITY_END. Each further still
			// reading posts it again while target is set, and any other activity type resets the
			// streak.
			if (activityType == ActivityType.STILL || activityType == ActivityType.TILTING) {
				long timestamp = Clock.now();
				if (this.stillSince == 0) {
					this.stillSince = timestamp;
				} else if (timestamp - this.stillSince >= 600000L) {
					this.postMessage(this, DetectionEvent.ACTIVITY_END, null);
				}
			} else {
				this.stillSince = 0;
			}
		}
	}

	/**
	 * @see com.draradex.locationengine.lib.detectionLogic.DetectionLogic#onTargetProcess(com.draradex.locationengine.lib.detectionLogic.DetectionLogic, com.draradex.locationengine.lib.detectionLogic.DetectionEvent, java.lang.Object)
	 */
	@Override
	protected void onTargetProcess(final DetectionLogic source, final DetectionEvent event, final Object value) {

		// The teardown reverses ACTIVITY_START: it removes the listener, stops the service, then
		// clears target so that onActivityData stops forwarding, and last it hands ACTIVITY_END
		// back to source with a null value.
		switch (event) {
		case ACTIVITY_END:
			ActivityService serviceState = this.serviceState;
			if (serviceState != null) {

				// stop the activity service
				Queue listeners = serviceState.activityDataListeners;
				if (listeners != null) {
					synchronized (listeners) {
						QueueUtil.remove(listeners, this);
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
		AsyncListenerHost serviceState = this.serviceState;
		if (serviceState != null) {
			// This removes this instance from the listener queue and stops the shared service.
			Queue listeners = this.serviceState.activityDataListeners;
			if (listeners != null) {
				synchronized (listeners) {
					QueueUtil.remove(listeners, this);
				}
			}
			serviceState.stopWithArgs(null);
			// Once serviceState is null, later ACTIVITY_START and ACTIVITY_END handling does
			// nothing.
			this.serviceState = null;
		}
	}
}
