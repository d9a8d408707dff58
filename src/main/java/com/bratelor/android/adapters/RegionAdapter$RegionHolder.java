/*
 * Row holder for RegionAdapter. Its constructor binds regionFlag, region and radioButton from the
 * row view through ButterKnife, so they are set before the adapter fills in data.
 */
package com.bratelor.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RegionAdapter$RegionHolder extends RecyclerView.ViewHolder
{

	ImageView regionFlag;
	TextView region;
	RadioButton radioButton;
	final RegionAdapter adapter;

	public RegionAdapter$RegionHolder(RegionAdapter regionAdapter, View view)
	{
		super(view);
		adapter = regionAdapter;
		ButterKnife.bind(this, view);
	}
}
