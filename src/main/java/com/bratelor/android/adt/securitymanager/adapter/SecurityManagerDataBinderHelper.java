/*
 * Connects the general DataBinderHelper to SecurityManagerAdapter. Item lookups and positions are
 * delegated to the adapter, and findBinder turns a SecurityManagerItem into a DataBinder chosen by
 * its view type. The tile manager is used only to turn an item's tile into a device tile for the
 * 6x1 binder.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.app.Activity;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.common.ui.tiles.data_binders.DeviceTile6x1DataBinder;
import com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.data_binder.DataBinder;
import com.bratelor.android.util.data_binder.DataBinderHelper;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.tiles.TileManager;

public class SecurityManagerDataBinderHelper extends DataBinderHelper {
    private final SecurityManagerAdapter adapter;
    private final TileManager tileManager;

    public SecurityManagerDataBinderHelper(final Activity activity, final SecurityManagerAdapter adapter, final TileManager tileManager) {
        super(activity, adapter);
        this.adapter = adapter;
        this.tileManager = tileManager;
    }

    /**
     * The position is the item's index in the adapter.
     */
    @Override
    public int getPosition(final Object item) {
        // The cast requires callers to pass SecurityManagerItem instances.
        return getItemPosition((SecurityManagerItem) item);
    }

    @Override
    public Optional findBinder(final Object item) {
        // Builds a new binder on every call instead of reusing one.
        return createBinder((SecurityManagerItem) item);
    }

    @Override
    public Object getItem(final int index) {
        return getSecurityItem(index);
    }

    /**
     * Type 1 binds home security data in the security manager style, type 2 binds the canopy to
     * the monitoring service binder, and type 5 converts the item's tile to a device tile. Each
     * case expects its matching optional on the item to be present.
     */
    public Optional<? extends DataBinder<?>> createBinder(final SecurityManagerItem item) {
        DataBinder<?> binder = null;

        switch (item.getViewType()) {
            case 1:
                binder = new AdtSecuritySystemDataBinder(item.getHomeSecurityData().get(), AdtHomeSecurityView.Type.SECURITY_MANAGER);
                break;
            case 2:
                Canopy canopy = item.getCanopy().get();
                binder = new ProfessionalMonitoringServiceDataBinder(canopy);
                break;
            case 5:
                binder = new DeviceTile6x1DataBinder(tileManager.multiToDeviceTile(item.getTile().get()).get());
                break;
            default:
                break;
        }

        // Any other view type leaves binder null, which becomes an absent Optional; for example,
        // type 3 yields Optional.absent().
        return Optional.fromNullable(binder);
    }

    /**
     * Plain delegation to the adapter, which holds the items.
     */
    public SecurityManagerItem getSecurityItem(final int position) {
        return adapter.getItem(position);
    }

    public int getItemPosition(final SecurityManagerItem item) {
        return adapter.indexOfItem(item);
    }
}
