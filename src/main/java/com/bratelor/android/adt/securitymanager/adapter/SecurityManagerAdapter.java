/*
 * RecyclerView adapter for the security manager screen, mixing five row kinds chosen by each
 * item's view type: security system (1), professional monitoring (2), section header (3), plain
 * text (4) and device tile (5). A helper keeps the data binders for items and receives every list
 * change from setItems together with a DiffUtil callback. The helper also handles recycled views
 * and state saving and restoring. Rows of types 1, 2 and 5 are bound through their binder from the
 * helper, while headers and text come straight from the item, and a tap on any row reports the
 * item, its holder and its binder to the action listener.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.model.SectionHeader;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.adt.securitymanager.view.ProfessionalMonitoringServiceView;
import com.bratelor.android.adt.securitymanager.view.SecurityManagerSectionHeaderView;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.common.ui.tiles.device.DeviceTileView6x1;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.tiles.TileManager;

public class SecurityManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Owned list that is replaced only through setItems, so the helper sees both the old and the
	 * new contents of every change.
	 */
	private List<SecurityManagerItem> items = new ArrayList<>();
	private OnItemActionListener itemActionListener;
	/**
	 * Built in the constructor with a reference to this adapter and the tile manager.
	 */
	private SecurityManagerDataBinderHelper binderHelper;
	/**
	 * Applied to type 1 views when they are bound, so a listener set later reaches only rows bound
	 * after that.
	 */
	private AdtHomeSecurityView.OnCanopyNotificationClickListener canopyClickListener;

	@Inject
	public SecurityManagerAdapter(Activity activity, TileManager tileManager) {
		binderHelper = new SecurityManagerDataBinderHelper(activity, this, tileManager);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		switch (viewType) {
			case 1: {
				viewHolder = createAdtSecurityHolder(parent);
				break;
			}
			case 2: {
				viewHolder = createProfessionalMonitoringHolder(parent);
				break;
			}
			case 3: {
				viewHolder = createSectionHeaderHolder(parent);
				break;
			}
			case 4: {
				viewHolder = createTextHolder(parent);
				break;
			}
			case 5: {
				viewHolder = createDeviceTileHolder(parent);
				break;
			}
			default: {
				// Reached for any view type other than 1 to 5.
				throw new IllegalStateException("All ItemType values must have a custom create method!");
			}
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		final SecurityManagerItem item = items.get(position);

		// The action listener and the binder are looked up at click time, so a listener set after
		// binding still gets taps, and a missing binder is passed as null.
		View.OnClickListener clicker = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemActionListener != null) {
					itemActionListener.onItemAction(item, holder, (DataBinder<?>) binderHelper.getBinder(item).orNull());
				}
			}
		};
		holder.itemView.setOnClickListener(clicker);

		// Uses the holder's own type, which matches the type used to create it.
		switch (holder.getItemViewType()) {
			case 1: {
				bindAdtSecurity(item, holder);
				break;
			}
			case 2: {
				bindProfessionalMonitoring(item, holder);
				break;
			}
			case 3: {
				bindSectionHeader(item, holder);
				break;
			}
			case 4: {
				bindText(item, holder);
				break;
			}
			case 5: {
				bindDeviceTile(item, holder);
				break;
			}
			default: {
				throw new IllegalStateException("All ItemType values must have a custom bind method!");
			}
		}
	}

	/**
	 * Delegates to the helper, which holds the state that is saved and restored.
	 */
	public void restoreState(Bundle savedInstanceState) {
		binderHelper.restoreState(savedInstanceState);
	}

	public void saveState(Bundle outState) {
		binderHelper.saveState(outState);
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);
		// Passes each recycled holder on to the helper after the framework's own handling.
		binderHelper.onViewRecycled(holder);
	}

	public void setOnItemActionListener(OnItemActionListener itemActionListener) {
		this.itemActionListener = itemActionListener;
	}

	public void setOnCanopyNotificationClickListener(AdtHomeSecurityView.OnCanopyNotificationClickListener canopyClickListener) {
		this.canopyClickListener = canopyClickListener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The item's type decides both the layout and the bind path, and any value outside 1 to 5
		// throws in both.
		return items.get(position).getViewType();
	}

	private void bindProfessionalMonitoring(SecurityManagerItem item, RecyclerView.ViewHolder holder) {
		// get() expects the helper to hold a binder for this item, and the cast expects it to be
		// the monitoring binder.
		ProfessionalMonitoringServiceDataBinder binder = (ProfessionalMonitoringServiceDataBinder) binderHelper.getBinder(item).get();
		ProfessionalMonitoringServiceView professionalMonitoringServiceView = (ProfessionalMonitoringServiceView) holder.itemView;
		binder.bind(professionalMonitoringServiceView);
	}

	private void bindAdtSecurity(SecurityManagerItem item, RecyclerView.ViewHolder holder) {
		final AdtSecuritySystemDataBinder binder = (AdtSecuritySystemDataBinder) binderHelper.getBinder(item).get();
		final AdtHomeSecurityView holderView = ((AdtHomeSecurityView) holder.itemView);
		// Set again on every bind, before the binder runs, so a recycled view picks up the current
		// listener.
		holderView.setOnCanopyNotificationClickListener(canopyClickListener);
		binder.bind(holderView);
	}

	private void bindSectionHeader(SecurityManagerItem item, RecyclerView.ViewHolder holder) {
		// Header items must carry a section header, because get() expects it to be present.
		final SectionHeader sectionHeader = item.getSectionHeader().get();
		final SecurityManagerSectionHeaderView securityManagerSectionHeaderView = (SecurityManagerSectionHeaderView) holder.itemView;
		securityManagerSectionHeaderView.bindHeader(sectionHeader);
	}

	private void bindText(SecurityManagerItem item, RecyclerView.ViewHolder holder) {
		// Text items must carry a label, because get() expects it to be present.
		final String label = item.getLabel().get();
		final TextView textView = (TextView) holder.itemView;
		textView.setText(label);
	}

	private void bindDeviceTile(SecurityManagerItem item, RecyclerView.ViewHolder holder) {
		final DeviceTile6x1DataBinder binder = (DeviceTile6x1DataBinder) binderHelper.getBinder(item).get();
		final DeviceTileView6x1 tile = (DeviceTileView6x1) holder.itemView;
		binder.bind(tile);
	}

	public interface OnItemActionListener {
		void onItemAction(SecurityManagerItem item, RecyclerView.ViewHolder viewHolder, DataBinder<?> binder);
	}

	public void clearItems() {
		// Goes through setItems so the helper also sees every removed item.
		setItems(new ArrayList<SecurityManagerItem>());
	}

	private RecyclerView.ViewHolder createProfessionalMonitoringHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_professional_monitoring_row, parent, false));
	}

	private RecyclerView.ViewHolder createSectionHeaderHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_section_header_row, parent, false));
	}

	private RecyclerView.ViewHolder createTextHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_text_row, parent, false));
	}

	private RecyclerView.ViewHolder createDeviceTileHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_adt_tile_row, parent, false));
	}

	private RecyclerView.ViewHolder createAdtSecurityHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_dynamic_adt_security_root, parent, false));
	}

	public SecurityManagerItem getItem(int i) {
		return items.get(i);
	}

	public int indexOfItem(SecurityManagerItem item) {
		// Matches with equals and returns the first equal item's index, or -1.
		return items.indexOf(item);
	}

	public void setItems(final List<SecurityManagerItem> newItems) {
		// The snapshot is taken before clearing, because otherwise the diff would compare the new
		// list with itself.
		final List<SecurityManagerItem> oldItems = new ArrayList<>(items);
		items.clear();
		items.addAll(newItems);

		binderHelper.update(oldItems, items, new DiffUtil.Callback() {
			@Override
			public int getOldListSize() {
				return oldItems.size();
			}

			@Override
			public int getNewListSize() {
				return items.size();
			}

			@Override
			public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
				// Items match by key: with old keys A, B and new keys B, C, B is the same item at
				// a new position, A is removed and C is inserted.
				return oldItems.get(oldItemPosition).getItemKey().equals(items.get(newItemPosition).getItemKey());
			}

			@Override
			public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
				// Full equality decides whether a matched item counts as changed.
				return oldItems.get(oldItemPosition).equals(items.get(newItemPosition));
			}
		});
	}
}
