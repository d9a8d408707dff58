/*
 * Turns one reading of per-activity confidences into a smoothed classification and writes the
 * result back to locationData. Each process call first pushes one ActivityType into the
 * newest-first history, then updateModeState recomputes the inVehicle and onFoot mode flags from
 * that history. A priority chain of branches then picks a winning entry, scored from the mode
 * flags and history patterns. normalizeProbabilities rebuilds the set around the winning entry,
 * and the rebuilt set replaces locationData.activityDataSet. The mode flags, stillCount,
 * unknownCount and the history persist between calls, and reset clears them; after release, every
 * method returns early or returns a neutral value.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates.support;

import com.draradex.locationengine.lib.data.DeviceSettings;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class ActivityClassifier implements ActivityProcessor {

	/**
	 * Minimum IN_VEHICLE confidence for a reading to be recorded as IN_VEHICLE.
	 */
	final double vehicleThreshold;
	/**
	 * Once vehicle mode is on, a vehicle confidence at or above this still reports the vehicle
	 * entry, though UNKNOWN is recorded.
	 */
	final double vehicleExitThreshold;
	/**
	 * On-foot confidence must stay below this for a reading to count as vehicle evidence; the
	 * strict value of 0.001 demands nearly none.
	 */
	final double lowWeightThreshold;
	/**
	 * Number of newest history entries scanned for vehicle evidence; it also sizes
	 * inVehicleScore's array, which reads index 7, so it must stay at least 8.
	 */
	final int vehicleWindow;
	/**
	 * Number of IN_VEHICLE entries inside vehicleWindow needed to enter vehicle mode, compared
	 * against an int count.
	 */
	final double vehicleCountThreshold;
	final double onFootThreshold;
	/**
	 * Lower bar that keeps reporting on-foot while on-foot mode is already on.
	 */
	final double walkingLowThreshold;

	/**
	 * Selects the stricter pattern limits and is the only way hasRecentVehicle can return true.
	 */
	final boolean strict;
	/**
	 * updateModeState never leaves inVehicle and onFoot both true.
	 */
	boolean inVehicle;
	boolean onFoot;
	/**
	 * Consecutive STILL or TILTING readings; in vehicle mode, 22 of them end the mode.
	 */
	int stillCount;
	/**
	 * Consecutive UNKNOWN classifications, maintained by countUnknown.
	 */
	int unknownCount;
	// Most recent activity first, at most 12 entries
	List<ActivityType> history = new ArrayList<ActivityType>(12);

	/**
	 * Reads the device settings once; strict mode needs both support and the enabled flag, and it
	 * raises onFootThreshold, lowers lowWeightThreshold and narrows vehicleWindow to 10.
	 */
	public ActivityClassifier()
	{
		var sensorData = DeviceSettings.getInstance();
		if (sensorData.supportsStrictMode() && sensorData.isStrictModeEnabled())
		{
			this.strict = true;
			this.vehicleThreshold = 0.7;
			this.vehicleExitThreshold = 0.2;
			this.lowWeightThreshold = 0.001;
			this.vehicleWindow = 10;
			this.vehicleCountThreshold = 8.0;
			this.onFootThreshold = 0.5;
			this.walkingLowThreshold = 0.3;
		}
		else
		{
			this.strict = false;
			this.vehicleThreshold = 0.7;
			this.vehicleExitThreshold = 0.2;
			this.lowWeightThreshold = 0.1;
			this.vehicleWindow = 12;
			this.vehicleCountThreshold = 8.0;
			this.onFootThreshold = 0.4;
			this.walkingLowThreshold = 0.3;
		}
	}

	/**
	 * After release the history is null, so reset does nothing.
	 */
	@Override
	public void reset()
	{
		if (this.history != null)
		{
			this.inVehicle = false;
			this.onFoot = false;
			this.stillCount = 0;
			this.unknownCount = 0;
			this.history.clear();
		}
	}

	@Override
	public void process(ActivityDataArray locationData, TreeSet<ActivityData> activityProbabilities)
	{
		var local = this.history;
		if (local == null)
		{
			return;
		}
		// Cleared on every live call; only the STILL/TILTING branch sets it again, and empty input
		// returns with activityDataSet untouched.
		locationData.stationary = false;
		
		var size = activityProbabilities != null ? activityProbabilities.size() : 0;
		if (size <= 0)
		{
			return;
		}

		ActivityData result = null;

		// Read before this call pushes its entry, so this is the previous call's classification.
		var lastState = local.size() > 0 ? local.get(0) : null;
		// First entry in the set's own ordering; its type selects the still branch and its
		// timestamp and confidence fill UNKNOWN results.
		var max = activityProbabilities.first();
		var stateType = max.activity;

		var totalWeight = 0.0; 
		var invalidCount = 0;

		ActivityData vehicle = null, onFoot = null;
		// NaN confidences are counted apart so they don't reach the sum; if several entries share
		// a type, the last one iterated is kept.
		for (var prob : activityProbabilities)
		{
			var type = prob.activity;
			var weight = prob.confidence;
			
			if (Double.isNaN(weight))
			{
				invalidCount++;
			}
			else
			{
				totalWeight += weight;
			}
			
			if (type == ActivityType.IN_VEHICLE)
			{
				vehicle = prob;
			}
			else if (type == ActivityType.ON_FOOT)
			{
				onFoot = prob;
			}
		}

		if (invalidCount > 0 || totalWeight == 0.0)
		{
			var newState = ActivityType.UNKNOWN;
			
			addToHistory(newState);
			updateModeState(locationData);
			countUnknown(lastState);
			// countUnknown has just incremented the counter, so this runs and returns UNKNOWN at
			// full weight with every other entry zeroed in place.
			if (this.unknownCount > 0)
			{
				ActivityData unknown = new ActivityData();
				unknown.activity = newState;
				unknown.confidence = 1.0;
				unknown.timestamp = max.timestamp;

				var normalized = new TreeSet<ActivityData>();
				normalized.add(unknown);

				for (var probability : activityProbabilities)
				{
					probability.confidence = 0.0;
					normalized.add(probability);
				}
				
				locationData.activityDataSet = normalized;
				return;
			}
		}

		// A missing entry counts as weight 0, so every branch whose threshold is above 0 gets a
		// non-null onFoot or vehicle entry.
		var onFootWeight = onFoot != null ? onFoot.confidence : 0.0;
		var vehicleWeight = vehicle != null ? vehicle.confidence : 0.0; 
		// Branches run in priority order: strong on-foot, fading on-foot in on-foot mode, strong
		// vehicle with almost no on-foot, fading vehicle in vehicle mode, still or tilting, then
		// unknown.
		if (onFootWeight >= this.onFootThreshold)
		{
			addToHistory(onFoot.activity);
			updateModeState(locationData);
			// In vehicle mode a strong on-foot reading yields no result, so only count is primed.
			if (!this.inVehicle)
			{
				// hasWalkPattern tests the same limits as onFootScore's non-zero cases, so the
				// else path never scores 0.0.
				if (!this.onFoot && !hasWalkPattern())
				{
					result = new ActivityData();
					result.activity = ActivityType.UNKNOWN;
					result.confidence = onFootWeight;
					result.timestamp = onFoot.timestamp;
				}
				else
				{
					onFoot.confidence = onFootScore(onFoot);
					result = onFoot;
				}
			}
			else if (locationData.count == 0)
			{
				locationData.count = 5;
			}
		}
		else if (this.onFoot && onFootWeight >= this.walkingLowThreshold)
		{
			// Recording UNKNOWN keeps a fading walk from lengthening the on-foot history while the
			// walk is still reported.
			var newState = ActivityType.UNKNOWN;
			addToHistory(newState);
			updateModeState(locationData);
			onFoot.confidence = onFootScore(onFoot);
			result = onFoot;
		}
		else if (vehicleWeight >= this.vehicleThreshold && onFootWeight < this.lowWeightThreshold)
		{
			addToHistory(vehicle.activity);
			updateModeState(locationData);
			if (!this.inVehicle)
			{
				if (locationData.count == 0)
				{
					if (hasRecentVehicle())
					{
						locationData.count = 10;
					}
				}
			}
			// On-foot mode outranks vehicle evidence here, whatever the on-foot confidence.
			if (this.onFoot && onFoot != null)
			{
				onFoot.confidence = onFootScore(onFoot);
				result = onFoot;
			}
			else if (!this.inVehicle && !hasVehiclePattern())
			{
				result = new ActivityData();
				result.activity = ActivityType.UNKNOWN;
				result.confidence = vehicleWeight;
				result.timestamp = vehicle.timestamp;
			}
			else
			{
				vehicle.confidence = inVehicleScore(vehicle);
				result = vehicle;
			}
		}
		else if (this.inVehicle && vehicleWeight >= this.vehicleExitThreshold)
		{
			var newState = ActivityType.UNKNOWN;
			addToHistory(newState);
			updateModeState(locationData);
			vehicle.confidence = inVehicleScore(vehicle);
			result = vehicle;
		}
		else if (stateType == ActivityType.STILL || stateType == ActivityType.TILTING)
		{
			addToHistory(stateType);
			updateModeState(locationData);
			
			// A known non-still previous state restarts the still streak
			if (lastState != null && lastState != ActivityType.STILL && lastState != ActivityType.TILTING)
			{
				stillCount = 0;
			}
			// An empty history (null lastState) leaves the streak as it was.
			stillCount++;
			if (this.inVehicle)
			{
				// The first still reading in vehicle mode yields neither a result nor stationary.
				if (stillCount >= 2)
				{
					locationData.stationary = true;
					// Unlike updateModeState, this exit neither trims history nor clears count;
					// boostedWeight maps 0.6 to 0.9.
					if (stillCount >= 22)
					{
						this.inVehicle = false;
						max.confidence = boostedWeight(max);
						result = max;
					}
					else if (vehicle != null)
					{
						vehicle.confidence = inVehicleScore(vehicle);
						result = vehicle;
					}
				}
			}
			else
			{
				locationData.stationary = true;
				max.confidence = boostedWeight(max);
				result = max;
			}
		}
		else
		{
			var newState = ActivityType.UNKNOWN;
			addToHistory(newState);
			updateModeState(locationData);
			countUnknown(lastState);
			if (this.unknownCount > 0)
			{
				result = new ActivityData();
				result.activity = newState;
				result.confidence = max.confidence;
				result.timestamp = max.timestamp;
			}
		}

		// A null result leaves the previous activityDataSet in place.
		if (result != null)
		{
			locationData.activityDataSet = normalizeProbabilities(activityProbabilities, result);
		}
	}

	private void addToHistory(final ActivityType state)
	{
		var local = this.history;
		if (local == null)
		{
			return;
		}

		var size = local.size();
		// When full, the oldest entry at index 11 is dropped before the new one goes to index 0.
		if (size == 12)
		{
			local.remove(--size);
		}
		local.add(0, state);
	}

	/**
	 * Serves as the entry test outside vehicle mode and the stay test inside it; e.g. strict mode
	 * enters with 8 IN_VEHICLE among the newest 10, and three ON_FOOT among the newest 6 end the
	 * mode.
	 */
	private boolean shouldEnterVehicleMode()
	{
		var local = this.history;
		if (local == null)
		{
			return false;
		}

		var vehicleCount = 0;
		var vehicleRecent = 0;

		var onFootCount = 0;
		var onFootRecent = 0;

		boolean enter; 
		var max = Math.min(12, local.size());
		for (var i = 0; i < max; i++)
		{
			var history = local.get(i);
			switch (history)
			{
				case IN_VEHICLE -> 
				{
					vehicleCount++;
					if (i < this.vehicleWindow)
					{
						vehicleRecent++;
					}
				}
				case ON_FOOT -> 
				{
					onFootCount++;
					if (i < 6)
					{
						onFootRecent++;
					}
				}
				default -> 
				{
				}
			}
		}

		if (!this.inVehicle)
		{
			enter = vehicleRecent >= this.vehicleCountThreshold;
		}
		else
		{
			enter = (vehicleCount >= 2 || onFootCount <= 0) && onFootRecent < 3;
		}
		return enter;
	}

	private void updateModeState(ActivityDataArray locationData)
	{
		var local = this.history;
		if (local == null)
		{
			return;
		}

		// Outside vehicle mode a long walk is checked first and blocks entering vehicle mode.
		var wasInVehicle = this.inVehicle;
		if (wasInVehicle)
		{
			var newState = shouldEnterVehicleMode();
			this.inVehicle = newState;
			this.onFoot = !newState ? hasLongWalk() : false;
		}
		else
		{
			this.onFoot = hasLongWalk();
			var newState = this.onFoot ? false : shouldEnterVehicleMode();
			this.inVehicle = newState;
		}

		// Leaving vehicle mode keeps only the recent on-foot entries
		if (wasInVehicle && !this.inVehicle)
		{
			// Walks backwards so removals don't shift unvisited indices; afterwards only recent
			// ON_FOOT entries remain, so re-entry needs fresh vehicle entries.
			for (var i = local.size() - 1; i >= 0; i--)
			{
				var historyEntry = local.get(i);
				if (i < 6 && historyEntry == ActivityType.ON_FOOT)
				{
					continue;
				}
				local.remove(i);
			}
		}

		if (wasInVehicle != this.inVehicle && locationData.count > 0)
		{
			locationData.count = 0;
		}
	}

	/**
	 * Terminal: afterwards process returns at once and reset does nothing.
	 */
	@Override
	public void release()
	{
		var local = this.history;
		if (local != null)
		{
			local.clear();
			this.history = null;
		}
	}

	/**
	 * Maps 0..1 onto 0.75..1.
	 */
	private static double boostedWeight(ActivityData activity)
	{
		return 0.25 * activity.confidence + 0.75;
	}

	private int countUnknown(final ActivityType state)
	{
		// A known, non-UNKNOWN previous state restarts the count, while an empty history keeps
		// counting.
		if (state != null && state != ActivityType.UNKNOWN)
		{
			this.unknownCount = 0;
		}
		return ++this.unknownCount;
	}

	/**
	 * Outside on-foot mode, the score grows with how densely ON_FOOT fills the six newest entries.
	 */
	private double onFootScore(ActivityData onFoot)
	{
		var local = this.history;
		if (local == null)
		{
			return 0.0;
		}

		var onFootCount = 0;
		if (this.onFoot)
		{
			return 0.75 + 0.25 * onFoot.confidence;
		}

		final var window = 6;
		final var positions = new int[window];

		var historyMax = Math.min(window, local.size());
		for (var i = 0; i < historyMax; i++)
		{
			var state = local.get(i);
			if (state == ActivityType.ON_FOOT)
			{
				// positions[k] holds the index of the (k+1)th ON_FOOT, or 0 if absent; an index of
				// at least 1 is implied, so "> 0" tests presence.
				positions[onFootCount++] = i;
			}
		}

		// Example: newest-first ON_FOOT, UNKNOWN, ON_FOOT, STILL and confidence 0.8 give
		// positions[1] = 2, so 0.25 + 0.2 = 0.45.
		if (positions[3] > 0 && positions[3] < 6)
		{
			return 0.75 + 0.25 * onFoot.confidence;
		}
		if (positions[2] > 0 && positions[2] < 5)
		{
			return 0.5 + 0.25 * onFoot.confidence;
		}
		if (positions[1] > 0 && positions[1] < 3)
		{
			return 0.25 + 0.25 * onFoot.confidence;
		}

		return 0.0;
	}

	private boolean hasRecentVehicle()
	{
		var local = this.history;
		if (local == null || !this.strict)
		{
			return false;
		}

		var count = 0;
		// True only when the two newest entries are both IN_VEHICLE.
		var max = Math.min(2, local.size());
		for (var i = 0; i < max; i++)
		{
			if (local.get(i) == ActivityType.IN_VEHICLE)
			{
				if (++count == 2)
				{
					return true;
				}
			}
		}

		return false;
	}

	private boolean hasWalkPattern()
	{
		var local = this.history;
		if (local == null)
		{
			return false;
		}

		var onFootCount = 0;
		var windowSize = 6;
		var max = Math.min(windowSize, local.size());

		for (var i = 0; i < max; i++)
		{
			var state = local.get(i);
			if (state != ActivityType.ON_FOOT)
			{
				continue;
			}

			onFootCount++;

			if (onFootCount == 2)
			{
				if (i < 3)
				{
					return true;
				}
			}
			else if (onFootCount == 3)
			{
				if (i < 5)
				{
					return true;
				}
			}
			else if (onFootCount == 4)
			{
				if (i < 6)
				{
					return true;
				}
			}
		}

		return false;
	}

	private boolean hasLongWalk()
	{
		var local = this.history;
		if (local == null)
		{
			return false;
		}

		var onFootCount = 0;
		var windowSize = 6;
		var max = Math.min(windowSize, local.size());

		for (var i = 0; i < max; i++)
		{
			var state = local.get(i);
			if (state != ActivityType.ON_FOOT)
			{
				continue;
			}

			if (++onFootCount == 4)
			{
				return true;
			}
		}

		return false;
	}

	private boolean hasVehiclePattern()
	{
		var local = this.history;
		if (local == null)
		{
			return false;
		}

		var vehicleCount = 0;
		var dataSize = Math.min(this.vehicleWindow, local.size());
		for (var i = 0; i < dataSize; i++)
		{
			var state = local.get(i);
			if (state != ActivityType.IN_VEHICLE)
			{
				continue;
			}

			vehicleCount++;

			if (this.strict)
			{
				// Each vehicleCount has a latest index it may reach; e.g. non-strict, three
				// IN_VEHICLE at indices 0 to 2 already qualify.
				if (vehicleCount == 4 && i < 5)
				{
					return true;
				}
				if (vehicleCount == 5 && i < 6)
				{
					return true;
				}
				if (vehicleCount == 6 && i < 8)
				{
					return true;
				}
				if (vehicleCount == 7 && i < 9)
				{
					return true;
				}
				if (vehicleCount == 8 && i < 10)
				{
					return true;
				}
			}
			else
			{
				if (vehicleCount == 3 && i < 3)
				{
					return true;
				}
				if (vehicleCount == 4 && i < 5)
				{
					return true;
				}
				if (vehicleCount == 5 && i < 7)
				{
					return true;
				}
				if (vehicleCount == 6 && i < 8)
				{
					return true;
				}
				if (vehicleCount == 7 && i < 10)
				{
					return true;
				}
				if (vehicleCount == 8 && i < 12)
				{
					return true;
				}
			}
		}

		return false;
	}

	private double inVehicleScore(ActivityData vehicle)
	{
		var local = this.history;
		if (local == null)
		{
			return 0.0;
		}

		if (this.inVehicle)
		{
			return 0.75 + 0.25 * vehicle.confidence;
		}

		// positions[k] is the index of the (k+1)th IN_VEHICLE inside vehicleWindow, or 0 if
		// absent.
		final var positions = new int[this.vehicleWindow];

		var positionCount = 0;
		var dataSize = Math.min(this.vehicleWindow, local.size());
		for (var i = 0; i < dataSize; i++)
		{
			var state = local.get(i);
			if (state == ActivityType.IN_VEHICLE)
			{
				positions[positionCount++] = i;
			}
		}

		if (this.strict)
		{
			if (positions[7] > 0 && positions[7] < 10)
			{
				return 0.75 + 0.25 * vehicle.confidence;
			}
			if (positions[6] > 0 && positions[6] < 9)
			{
				return 0.5 + 0.25 * vehicle.confidence;
			}
			if (positions[5] > 0 && positions[5] < 8)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
			if (positions[4] > 0 && positions[4] < 6)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
			if (positions[3] > 0 && positions[3] < 5)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
		}
		else
		{
			// Example: five IN_VEHICLE at indices 0 to 4 with confidence 0.8 miss the higher
			// tiers, so positions[4] = 4 gives 0.25 + 0.2 = 0.45.
			if (positions[7] > 0 && positions[7] < 12)
			{
				return 0.75 + 0.25 * vehicle.confidence;
			}
			if (positions[6] > 0 && positions[6] < 10)
			{
				return 0.5 + 0.25 * vehicle.confidence;
			}
			if (positions[5] > 0 && positions[5] < 8)
			{
				return 0.5 + 0.25 * vehicle.confidence;
			}
			if (positions[4] > 0 && positions[4] < 7)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
			if (positions[3] > 0 && positions[3] < 5)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
			if (positions[2] > 0 && positions[2] < 3)
			{
				return 0.25 + 0.25 * vehicle.confidence;
			}
		}

		return 0.0;
	}

	/**
	 * Returns a new set holding preferred plus every entry of another type, with their confidences
	 * rescaled in place; input entries of the winning type are dropped.
	 */
	private static TreeSet<ActivityData> normalizeProbabilities(TreeSet<ActivityData> activities, ActivityData preferred)
	{
		var winningType = preferred.activity;
		var targetWeight = preferred.confidence;
		var normalized = new TreeSet<ActivityData>();

		normalized.add(preferred);
		if (targetWeight < 1.0)
		{
			var totalWeight = 0.0;
			for (var entry : activities)
			{
				if (entry.activity != winningType)
				{
					totalWeight += entry.confidence;
				}
			}

			var targetTotal = 1.0 - targetWeight;
			for (var entry : activities)
			{
				if (entry.activity != winningType)
				{
					// Others keep their proportions and fill what preferred leaves; e.g. preferred
					// 0.9 and others 0.3 and 0.1 become 0.075 and 0.025.
					entry.confidence = totalWeight > 0.0 ? entry.confidence * targetTotal / totalWeight : 0.0;
					normalized.add(entry);
				}
			}
		}
		else
		{
			for (var entry : activities)
			{
				if (entry.activity != winningType)
				{
					entry.confidence = 0.0;
					normalized.add(entry);
				}
			}
		}

		// A moving activity that is not ranked first swaps weights with the first entry
		if (winningType == ActivityType.IN_VEHICLE || winningType == ActivityType.ON_FOOT)
		{

			var first = normalized.first();
			if (first.activity != preferred.activity)
			{
				var mine = first.confidence;
				var theirs = preferred.confidence;

				first.confidence = theirs;
				preferred.confidence = mine;

				// Both entries are removed and re-added so the set takes them in with their
				// swapped confidences.
				normalized.remove(first);
				normalized.remove(preferred);
				normalized.add(first);
				normalized.add(preferred);

				// Example: mine 0.8 gives a reduction of 0.3, which is spread over the entries
				// after the first; with four entries, each gains 0.1.
				var reduction = mine - 0.5;
				if (reduction > 0.0)
				{
					preferred.confidence = 0.5;
					var size = normalized.size() - 1;
					if (size > 0)
					{
						var iterator = normalized.iterator();
						iterator.next();
						while (iterator.hasNext())
						{
							var entry = iterator.next();
							entry.confidence += reduction / size;
						}
					}
				}
			}
		}

		return normalized;
	}
}
