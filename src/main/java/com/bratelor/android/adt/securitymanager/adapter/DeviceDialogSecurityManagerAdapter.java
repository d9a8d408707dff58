/*
 * Security manager list for a device dialog that differs from its parent only in the layout used
 * for device tile rows. View type 5 inflates its own layout, and every other type goes to the
 * parent adapter. All binding, click handling and item management stay in the parent.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import javax.inject.Inject;

import fenrero.tiles.TileManager;

public class DeviceDialogSecurityManagerAdapter extends SecurityManagerAdapter {

	@Inject
	public DeviceDialogSecurityManagerAdapter(Activity activity, TileManager tileManager) {
		super(activity, tileManager);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		switch (viewType) {
			// Binding is still done by the parent, which casts type 5 rows to DeviceTileView6x1,
			// so this layout's root must be that view.
			case 5: {
				viewHolder = createDeviceTileHolder(parent);
				break;
			}
			default: {
				// Types the parent does not know still reach the parent's exception.
				viewHolder = super.onCreateViewHolder(parent, viewType);
				break;
			}
		}
		return viewHolder;
	}

	private RecyclerView.ViewHolder createDeviceTileHolder(ViewGroup parent) {
		return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_dialog_professional_monitoring_row, parent, false));
	}


}
