/*
 * Single-choice list of device location options split by section headers, with one option marked
 * as selected. Each item reports its own view type: -1 makes a header row, 0 makes a selectable
 * option row, and any other type throws at creation. Tapping an option's radio button makes that
 * option the selection, reports it to the listener and refreshes the previous and the new rows so
 * only one shows as chosen. The selection is kept in this adapter, not in the items, and is passed
 * to each option row when it is bound.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.model.BasicOption;
import com.bratelor.android.adt.securitymanager.model.CompositeDeviceLocation;
import com.bratelor.android.adt.securitymanager.model.SectionHeader;
import com.bratelor.android.adt.securitymanager.view.BasicOptionView;
import com.bratelor.android.adt.securitymanager.view.DeviceLocationHeaderView;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.List;

public class DeviceLocationOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The caller's list is used as is, not copied, and positions and types are read from it
	 * directly.
	 */
	private final List<CompositeDeviceLocation> options;
	private final DeviceLocationOptionsAdapter.OptionSelectedListener listener;
	/**
	 * When true, option rows get extra layout parameters once, when they are created.
	 */
	private final boolean showSelectors;

	/**
	 * Compared with list items through indexOf, so equals decides which row counts as selected.
	 */
	private BasicOption selectedOption;

	public DeviceLocationOptionsAdapter(List<CompositeDeviceLocation> options,
										OptionSelectedListener listener,
	                                    BasicOption intialSelection,
	                                    boolean showSelection) {
		this.options = options;
		this.listener = listener;
		this.selectedOption = intialSelection;
		this.showSelectors = showSelection;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder result;
		switch (viewType) {
			case -1:
				// The layout root must be a DeviceLocationHeaderView, or this cast fails.
				result = new SimpleViewHolder<>((DeviceLocationHeaderView) LayoutInflater.from(parent.getContext()).inflate(R.layout.device_location_settings_header, parent, false));
				break;
			case 0:
				BasicOptionView basicOptionView = (BasicOptionView) LayoutInflater.from(parent.getContext()).inflate(R.layout.device_location_settings_basic_row, parent, false);
				if (showSelectors) {
					// Applied only when a view is created, so recycled rows keep these parameters.
					basicOptionView.applyLayoutParams();
				}
				result = new BasicOptionHolder(basicOptionView);
				break;
			default:
				throw new IllegalStateException("All item types must create their own ViewHolder");
		}
		return result;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final CompositeDeviceLocation item = options.get(position);

		// Uses the same item type as creation, so the casts below match the holder built for this
		// position.
		switch (getItemViewType(position)) {
			case -1:
				((DeviceLocationHeaderView)holder.itemView).bindSection((SectionHeader)item);
				break;
			// The row gets the current selection to decide its checked state, and the click
			// listener is replaced on every bind so it captures the item now at this position.
			case 0:
				((BasicOptionView)holder.itemView).bindOption((BasicOption)item, selectedOption);
				((BasicOptionHolder)holder).selector.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Example: with the selection at index 2 and a tap on the option at 5,
						// oldIndex is 2 and newIndex is 5, the listener gets item 5, and rows 2
						// and 5 are redrawn.
						int oldIndex = options.indexOf(selectedOption);
						selectedOption = (BasicOption)item;
						int newIndex = options.indexOf(selectedOption);
						// Reads the item back from the list, so the listener receives the instance
						// stored there.
						listener.onOptionSelected((BasicOption) options.get(newIndex));
						// Tapping the option that is already selected still calls the listener but
						// skips the redraw.
						if(oldIndex != newIndex) {
							notifyItemChanged(oldIndex);
							notifyItemChanged(newIndex);
						}
					}
				});
				break;
		}
	}

	@Override
	public int getItemCount() {
		return options.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each item chooses its own type, and only -1 and 0 are handled at creation.
		return options.get(position).getItemType();
	}

	/**
	 * ButterKnife fills the two fields from the row view during construction.
	 */
	class BasicOptionHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.security_option) TextView securityOption;
		@BindView(R.id.selector) RadioButton selector;

		BasicOptionHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface OptionSelectedListener {
		void onOptionSelected(BasicOption option);
	}
}
