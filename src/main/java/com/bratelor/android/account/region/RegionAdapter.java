/*
 * Shows a list of countries as rows with a flag, a name and a radio button, with at most one
 * country selected. setCountries swaps in the list and the starting selection and redraws all
 * rows. Each bound row checks its radio button when its country equals the selected one. A click
 * on the row or on its radio button goes to selectCountry, which redraws the old and new selected
 * rows and then tells the optional listener.
 */
package com.bratelor.android.account.region;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

import java.util.LinkedList;
import java.util.List;

import fenrero.models.country.Country;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionHolder> {

	/**
	 * Starts empty, so the count is 0 until setCountries runs; setCountries then stores the
	 * caller's list itself.
	 */
	private List<Country> countries = new LinkedList<Country>();
	/**
	 * null leaves every row unchecked, since equals against null is false.
	 */
	private Country selectedCountry = null;
	private OnRegionSelectedListener listener;

	public class RegionHolder extends RecyclerView.ViewHolder {
		View contentView;
		ImageView regionFlag;
		TextView region;
		RadioButton radioButton;

		public RegionHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public RegionHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		return createRegionHolder(parent, viewType);
	}

	public RegionHolder createRegionHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.region_list_item_layout, parent, false);
		return new RegionHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final RegionHolder holder, int position) {
		bindRegionHolder(holder, position);
	}

	public void bindRegionHolder(final RegionHolder holder, int position) {
		final Country country = countries.get(position);
		final String name = country.getName();

		holder.regionFlag.setImageResource(getFlagResource(country));
		holder.region.setText(name);
		holder.radioButton.setChecked(country.equals(selectedCountry));

		// Listeners are reset on each bind because a recycled holder may now show another country;
		// each listener captures the country for this position.
		holder.radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectCountry(country);
			}
		});

		holder.contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectCountry(country);
			}
		});
	}

	// Get region flag drawable resource
	private int getFlagResource(Country country) {
		int flagRes;
		// Any code not listed, such as "FRA", falls through to the default and shows the US flag;
		// the code must not be null, as a string switch on null throws.
		switch (country.getCode()) {
			case "CAN":
				flagRes = R.drawable.flag_canada;
				break;
			case "GBR":
				flagRes = R.drawable.flag_united_kingdom;
				break;
			case "IRL":
				flagRes = R.drawable.flag_ireland;
				break;
			case "KOR":
				flagRes = R.drawable.flag_south_korea;
				break;
			case "SGP":
				flagRes = R.drawable.flag_singapore;
				break;
			case "USA":
			default:
				flagRes = R.drawable.flag_united_states;
				break;

		}

		return flagRes;
	}

	@Override
	public int getItemCount() {
		return countries.size();
	}

	private void selectCountry(Country country) {
		// Both positions are found so that only the two affected rows redraw; picking the already
		// selected country notifies the same row twice and still calls the listener.
		int previousSelectedPosition = countries.indexOf(selectedCountry);
		selectedCountry = country;
		int newSelectedPosition = countries.indexOf(selectedCountry);

		notifyItemChanged(previousSelectedPosition);
		notifyItemChanged(newSelectedPosition);

		if (listener != null) listener.onRegionSelected(country);
	}

	public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
		this.listener = listener;
	}

	public void setCountries(List<Country> countries, Country defaultSelectedCountry) {
		this.countries = countries;
		this.selectedCountry = defaultSelectedCountry;
		// Both the list and the selection may have changed, so every row is redrawn.
		notifyDataSetChanged();
	}

	public interface OnRegionSelectedListener {
		void onRegionSelected(Country country);
	}
}
