/*
 * RecyclerView adapter that shows a list of alarm events, one row per event. setEvents replaces
 * the contents and refreshes every row. Row creation inflates a fixed layout, and binding hands
 * the event at each position to that row's view.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.adt.securitymanager.view.DetectedActivityView;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivitiesDetectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Owned list: setEvents copies into it, so later changes to the caller's list do not reach the
	 * adapter.
	 */
	private List<AlarmEvent> events = new ArrayList<>();

	/**
	 * The list starts empty, so getItemCount is 0 until setEvents is called.
	 */
	@Inject
	public ActivitiesDetectedAdapter() {
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The root of the inflated row is expected to be a DetectedActivityView, because binding
		// casts itemView to it.
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.detected_activities_row, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AlarmEvent alarmEvent = events.get(position);
		((DetectedActivityView) holder.itemView).bindEvent(alarmEvent);
	}

	@Override
	public int getItemCount() {
		return events.size();
	}

	public void setEvents(List<AlarmEvent> items) {
		events.clear();
		events.addAll(items);
		// Refreshes every row, since no per-row changes are computed.
		notifyDataSetChanged();
	}
}
