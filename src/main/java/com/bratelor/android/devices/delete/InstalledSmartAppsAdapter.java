/*
 * RecyclerView adapter that lists installed smart apps as single TextView rows. Each row shows the
 * app's label, or its id when there is no label. The adapter reads from its own list, which
 * replaceApps empties and refills in place before triggering a full redraw.
 */
package com.bratelor.android.devices.delete;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.smartapp.InstalledSmartApp;

public class InstalledSmartAppsAdapter extends RecyclerView.Adapter<SimpleViewHolder<TextView>> {

    private final List<InstalledSmartApp> apps;

    public InstalledSmartAppsAdapter() {
        this(new ArrayList<>());
    }

    /**
     * The given list is used as the adapter's storage, not copied. replaceApps clears and extends
     * it, so it must be mutable.
     */
    public InstalledSmartAppsAdapter(List<InstalledSmartApp> apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public SimpleViewHolder<TextView> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, because the inflated view is cast to one here.
        final TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_force_removal_app, parent, false);

        return new SimpleViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<TextView> holder, int position) {
        InstalledSmartApp app = apps.get(position);
        // The label is optional, and or falls back to the id when it is absent.
        holder.getView().setText(app.getLabel().or(app.getId()));
    }

    public void replaceApps(List<InstalledSmartApp> apps) {
        // Passing the adapter's own list leaves it empty, because it is cleared before the copy.
        this.apps.clear();
        this.apps.addAll(apps);
        // notifyDataSetChanged redraws all rows, since the list is replaced wholesale.
        notifyDataSetChanged();
    }
}
