/*
 * RecyclerView adapter that lists countries, one row each with a flag, the country name and a
 * radio button checked only at selectedPosition. onCreateViewHolder creates the rows and
 * bindRegionHolder fills them. The name comes from the country at that position, while the flag is
 * chosen from the position alone.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import fenrero.models.country.Country;

@Deprecated
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter$RegionHolder> {

	private List<Country> countries;
	private Context context;
	/**
	 * -1 matches no row, so no radio button is checked until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public RegionAdapter(final List<Country> countries) {
		this.countries = countries;
	}

	@Override
	public RegionAdapter$RegionHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// Stored here because getFlagDrawable reads it, so binding relies on a holder having been
		// created first.
		context = parent.getContext();
		final View view = LayoutInflater.from(context)
		                                .inflate(2130903254, parent, false);
		return new RegionAdapter$RegionHolder(this, view);
	}

	@Override
	public void onBindViewHolder(final RegionAdapter$RegionHolder holder, final int position) {
		bindRegionHolder(holder, position);
	}

	public void bindRegionHolder(final RegionAdapter$RegionHolder holder, final int position) {
		final String regionName = countries.get(position).getName();

		setRegionFlag(holder, position);

		holder.region.setText(regionName);
		holder.radioButton.setChecked(position == selectedPosition);
	}

	private void setRegionFlag(final RegionAdapter$RegionHolder holder, final int position) {
		Drawable flag;
		// The flag depends on the row index, not on the country. Position 0 and any position above
		// 5 share the same drawable, so row 7 shows the flag of row 0.
		switch (position) {
			case 0:
				flag = getFlagDrawable(2130837843);
				break;
			case 1:
				flag = getFlagDrawable(2130837841);
				break;
			case 2:
				flag = getFlagDrawable(2130837801);
				break;
			case 3:
				flag = getFlagDrawable(2130837764);
				break;
			case 4:
				flag = getFlagDrawable(2130837802);
				break;
			case 5:
				flag = getFlagDrawable(2130837834);
				break;
			default:
				flag = getFlagDrawable(2130837843);
				break;
		}

		holder.regionFlag.setImageDrawable(flag);
	}

	private Drawable getFlagDrawable(int drawableId) {
		return ContextCompat.getDrawable(context, drawableId);
	}

	public RegionAdapter$RegionHolder createRegionHolder(final ViewGroup parent, final int viewType) {
		return onCreateViewHolder(parent, viewType);
	}

	@Override
	public int getItemCount() {
		return countries.size();
	}

	/**
	 * Changes no view by itself; rows show the new selection only when they are rebound.
	 */
	public void setSelectedPosition(final int adapterPosition) {
		selectedPosition = adapterPosition;
	}
}
