/*
 * Supplies the adapter's binder helper with its per-item rules: which items get a data binder, how
 * items and positions are looked up, and when an old and a new item count as the same one. Lookups
 * go back through the adapter, so they reflect its current list.
 */
package com.bratelor.android.scenes.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.common.base.Optional;
import com.bratelor.android.scenes.data_binder.SelectDeviceConfigurationDataBinder;
import com.bratelor.android.scenes.model.select_device_configurations_item.DeviceItem;
import com.bratelor.android.scenes.model.select_device_configurations_item.SelectDeviceConfigurationsItem;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

public class SelectDeviceConfigurationsDataBinderHelper extends DataBinderHelper<SelectDeviceConfigurationsItem> {

    private final SelectDeviceConfigurationsAdapter adapter;

    public SelectDeviceConfigurationsDataBinderHelper(Activity activity, SelectDeviceConfigurationsAdapter adapter) {
        super(activity, adapter);
        this.adapter = adapter;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public Optional<? extends DataBinder<?>> findBinder(SelectDeviceConfigurationsItem item) {
        // Device items get a binder keyed by their configuration id; every other type leaves this
        // null, which becomes an absent Optional.
        SelectDeviceConfigurationDataBinder binder = null;
        switch (item.getType()) {
            case SelectDeviceConfigurationsItem.TYPE_DEVICE: // device item
                binder = new SelectDeviceConfigurationDataBinder(((DeviceItem) item).getConfiguration().getId());
                break;
        }

        return Optional.fromNullable(binder);
    }

    @Override
    public SelectDeviceConfigurationsItem getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public int getPosition(SelectDeviceConfigurationsItem item) {
        return adapter.getItemPosition(item);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected boolean isSameItem(SelectDeviceConfigurationsItem old, SelectDeviceConfigurationsItem nevv) {
        boolean result;
        // The branch follows the old item's type only. Device items match when their ids are
        // equal, so a device row whose other fields change still counts as the same item; all
        // other items need full equality.
        switch (old.getType()) {
            case SelectDeviceConfigurationsItem.TYPE_DEVICE: // device item
                result = old.getId().equals(nevv.getId());
                break;
            default:
                result = old.equals(nevv);
        }
        return result;
    }
}
