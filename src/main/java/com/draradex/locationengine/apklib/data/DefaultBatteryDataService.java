/*
 * Tracks whether the device is charging for the battery data service. onStart registers two
 * broadcast receivers, one for power-connected and one for power-disconnected, and each passes its
 * own fixed flag to setCharging when its broadcast arrives. isCharging does not use those
 * receivers: it reads the sticky battery-changed broadcast on demand. onStop unregisters both
 * receivers and clears their back-references. onCleanup does the same and then drops the context,
 * after which onStart and onStop do nothing and isCharging returns false.
 */
package com.draradex.locationengine.apklib.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.draradex.locationengine.apklib.util.EngineUtils;
import com.draradex.locationengine.lib.data.BatteryDataService;

import java.util.Map;

/**
 * Default implementation of the BatteryDataService that tracks power connection changes.
 *
 */
public final class DefaultBatteryDataService extends BatteryDataService {

    /**
     * Constructor.
     *
     * @param context
     *            the context.
     */
    public DefaultBatteryDataService(final Context context) {
        this.context = context;
        this.batteryManager = (BatteryManager)this.context.getSystemService(Context.BATTERY_SERVICE);
    }
    
    /**
     * The result of this receiver is set when it is built. It ignores the incoming intent's extras
     * and reports its own connected flag, so the connected and disconnected cases need two
     * instances registered for different actions.
     */
    static final class PowerConnectionReceiver extends BroadcastReceiver {
        
        /**
         * Back-reference that onStop and onCleanup set to null. A broadcast delivered after that
         * finds null and does nothing.
         */
        DefaultBatteryDataService service;
        boolean connected;
        
        PowerConnectionReceiver(final DefaultBatteryDataService service, final boolean connected) {
            this.service = service;
            this.connected = connected;
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            final DefaultBatteryDataService service = this.service;
            if (service != null) {
                new StringBuilder().append("onReceive:").append(this.connected);
                service.setCharging(this.connected);
            }
        }
    }

    Context context;
    BatteryManager batteryManager;
    PowerConnectionReceiver connectReceiver;
    PowerConnectionReceiver disconnectReceiver;

    @Override
    protected final void onStart(final Map<String, Object> authData) {
        final Context context = this.context;
        // The context is null only after onCleanup, so a start after cleanup registers nothing.
        if (context != null) {
            // register for connection changes
            this.connectReceiver = new PowerConnectionReceiver(this, true);
            context.registerReceiver(this.connectReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
            
            // The second receiver reports false, so the charging flag follows whichever power
            // broadcast arrived last.
            this.disconnectReceiver = new PowerConnectionReceiver(this, false);
            context.registerReceiver(this.disconnectReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        }
    }

    @Override
    protected final void onStop(final Map<String, Object> authData) {
        final Context context = this.context;
        if (context != null) {
            // unregister for connection changes
            if (this.connectReceiver != null) {
                // Each receiver is checked and cleared on its own, so a second stop, or a stop
                // after cleanup, skips receivers that are already gone.
                EngineUtils.unregisterSafely("DefaultBatteryDataService", context, this.connectReceiver);
                this.connectReceiver.service = null;
                this.connectReceiver = null;
            }
            if (this.disconnectReceiver != null) {
                EngineUtils.unregisterSafely("DefaultBatteryDataService", context, this.disconnectReceiver);
                this.disconnectReceiver.service = null;
                this.disconnectReceiver = null;
            }
        }
    }

    @Override
    protected final boolean isCharging() {
        boolean ret = false;
        final Context context = this.context;
        if (context != null) {
            // get current charging status from the sticky battery broadcast
            final Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // registerReceiver with a null receiver only returns the current sticky battery
            // intent. A missing status extra yields -1, which matches neither accepted state, so
            // the result stays false.
            final int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			// A full battery counts as charging, the same as one that is actively charging.
			if ((status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL)) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    protected final void onCleanup() {
        this.batteryManager = null;
        // Receivers are unregistered here, before the context is cleared at the end, because
        // unregistering needs the context.
        if (this.disconnectReceiver != null) {
            final Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(this.disconnectReceiver);
            }
            this.disconnectReceiver.service = null;
            this.disconnectReceiver = null;
        }
        if (this.connectReceiver != null) {
            final Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(this.connectReceiver);
            }
            this.connectReceiver.service = null;
            this.connectReceiver = null;
        }
        // Cleared last. From here on, isCharging returns false and start and stop skip their work.
        this.context = null;
    }
}
