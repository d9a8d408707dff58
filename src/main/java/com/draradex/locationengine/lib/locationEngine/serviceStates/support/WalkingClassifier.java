/*
 * Decides whether the device is held from a sorted set of activity guesses and writes the result
 * to context.deviceHolding. Each process call maps the current activities to one HoldingState and
 * pushes it onto a history of at most four entries, newest first. The result comes from the newest
 * entry and the pattern across the history. The STILL threshold is fixed at construction from
 * sensor availability; reset empties the history, while release disables the object.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates.support;

import com.draradex.locationengine.lib.data.SensorDataService;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ActivityType;
import com.draradex.locationengine.lib.models.data.HoldingState;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class WalkingClassifier implements ActivityProcessor {

	/**
	 * Newest entry at index 0, at most four entries; null after release.
	 */
	List<HoldingState> history = new ArrayList<HoldingState>(4);

	double threshold;

	boolean sensorsAvailable;

	public WalkingClassifier() {

		SensorDataService sensorDataService = SensorDataService.getInstance();

		// The stricter STILL threshold of 0.8 applies only when both an accelerometer and a
		// gyroscope are present.
		sensorsAvailable = sensorDataService.isAccelerometerAvailable() && sensorDataService.isGyroscopeAvailable();

		if (sensorsAvailable) {
			threshold = 0.8d;
		}
		else {
			threshold = 0.5d;
		}
	}

	private void recordState(HoldingState state) {

		List<HoldingState> currentHistory = history;

		if (currentHistory == null)
			return;

		/*
		 * remove last entry if history count is 4
		 */

		int historyCount = currentHistory.size();

		if (historyCount == 4) {
			// At four entries the oldest, at index 3, is dropped before inserting, which keeps the
			// size at four.
			currentHistory.remove(--historyCount);
		}

		/*
		 * insert state
		 */

		currentHistory.add(0, state);
	}

	@Override
	public void release() {

		if (history != null) {
			history.clear();
			history = null;
		}
	}

	@Override
	public void process(ActivityDataArray context, TreeSet<ActivityData> acts) {

		List<HoldingState> currentHistory = history;

		if (currentHistory == null)
			return;

		/*
		 * reset holding state
		 */

		context.deviceHolding = null;

		/*
		 * get the first activity
		 */

		int count = acts != null ? acts.size() : 0;

		// With no activities nothing is recorded and deviceHolding stays null.
		if (count <= 0)
			return;

		// The action is the first element in the set's ordering; the ON_FOOT and STILL confidences
		// are searched across the whole set.
		ActivityData first = acts.first();

		ActivityType action = first.activity;

		double actionConfidence = first.confidence;

		/*
		 * find onfoot and still confidences
		 */

		ActivityData onFoot = null;
		ActivityData still = null;

		for (ActivityData ie : acts) {

			ActivityType activity = ie.activity;

			if (activity == ActivityType.ON_FOOT) {
				onFoot = ie;
			}
			else if (activity == ActivityType.STILL) {
				still = ie;
			}

			if (onFoot != null && still != null) {
				break;
			}
		}

		double onFootConfidence = onFoot != null ? onFoot.confidence : 0;
		double stillConfidence = still != null ? still.confidence : 0;

		/*
		 * record state
		 */

		boolean onFootHighConf = onFootConfidence >= 0.00001;

		// Any ON_FOOT confidence of at least 0.00001, or a first action of TILTING, counts as
		// held. Actions other than STILL and IN_VEHICLE record nothing, so the result then comes
		// from the existing history.
		if (onFootHighConf || action == ActivityType.TILTING) {

			/*
			 * set holding state
			 */

			recordState(HoldingState.HOLDING);
		}
		else if (action == ActivityType.STILL) {

			/*
			 * update holding state
			 */

			recordState(actionConfidence >= threshold ? HoldingState.NOT_HOLDING_1 : HoldingState.NOT_HOLDING_2);

		}
		else if (action == ActivityType.IN_VEHICLE) {

			/*
			 * update holding state
			 */

			boolean vehicleNotHeld = !sensorsAvailable || actionConfidence >= 0.7 
					|| (actionConfidence < 0.5 && stillConfidence >= 0.1)
					|| (actionConfidence < 0.55 && stillConfidence >= 0.75)
					|| (actionConfidence < 0.6 && stillConfidence >= 0.05)
					|| (actionConfidence < 0.65 && stillConfidence >= 0.025)
					|| (actionConfidence < 0.7 && stillConfidence >= 0.01);
					
			// Without both sensors a vehicle always counts as not held. Otherwise it counts as not
			// held when confident enough, or when less confident but paired with enough STILL
			// confidence. For example, vehicle 0.58 with still 0.06 meets the 0.6/0.05 pair.
			if (vehicleNotHeld) {
				recordState(HoldingState.NOT_HOLDING_2);
			}
			else {
				recordState(HoldingState.HOLDING);
			}
		}

		/*
		 * set device in pocket history
		 */

		HoldingState deviceHolding = currentHistory.size() > 0 ? currentHistory.get(0) : null;

		if (deviceHolding != null) {

			boolean deviceHoldingOverride = false;

			/*
			 * check if the device is not held in at least 3 of the recorded entries
			 */

			List<HoldingState> recordedHistory = history;

			int nonHoldingCount = 0;
			int nonHoldingCount2 = 0;

			if (recordedHistory != null) {

				count = recordedHistory.size();

				for (int i = 0; i < count; i++) {

					HoldingState state = recordedHistory.get(i);

					if (state != HoldingState.HOLDING) {

						nonHoldingCount++;

						if (state == HoldingState.NOT_HOLDING_1) {

							nonHoldingCount2++;

							// Reaching 2 while i is below 2 means entries 0 and 1 are both
							// NOT_HOLDING_1.
							if (nonHoldingCount2 == 2 && i < 2) {

								/*
								 * the two newest entries are both NOT_HOLDING_1
								 */

								deviceHoldingOverride = true;
								break;
							}
						}
					}
				}

				// For example, N2, H, N2, N2 has three non-holding entries and overrides.
				if (!deviceHoldingOverride && nonHoldingCount >= 3) {
					deviceHoldingOverride = true;
				}

			}

			if (deviceHoldingOverride) {

				// With an override the newest entry gives NOT_HOLDING or UNKNOWN. Without one only
				// a newest HOLDING is reported, and anything else becomes UNKNOWN. For example,
				// N1, N1, H, H gives NOT_HOLDING, while N2, H, N2, H gives UNKNOWN.
				context.deviceHolding = deviceHolding == HoldingState.NOT_HOLDING_1 || deviceHolding == HoldingState.NOT_HOLDING_2 ? HoldingState.NOT_HOLDING : HoldingState.UNKNOWN;
			}
			else {

				context.deviceHolding = deviceHolding != HoldingState.HOLDING ? HoldingState.UNKNOWN : HoldingState.HOLDING;
			}
		}

	}

	@Override
	public void reset() {
		// Unlike release, this keeps the list, so process keeps working.
		if (history != null) {
			history.clear();
		}
	}
}
