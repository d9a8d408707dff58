/*
 * Restarts the location API after a broadcast whose data string contains this app's package name,
 * but only while the boot receiver is enabled, so an app that shut the API down is not restarted.
 */
package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DraradexLocationProviderApiPackageUpdatedReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.v(DraradexLocationProviderApiPackageUpdatedReceiver.class.getName(), "onReceive");

        String intentDataString = intent != null ? intent.getDataString() : null;
        String packageName = context != null ? context.getPackageName() : null;

        if(intentDataString == null || intentDataString.indexOf(packageName) == -1)
            return;

        ComponentName bootCompletedReceiver = new ComponentName(context, DraradexLocationProviderApiBootCompletedReceiver.class);

        // The value 1 matches PackageManager.COMPONENT_ENABLED_STATE_ENABLED, which the API
        // constructor sets; the default or disabled state stops here.
        if(context.getPackageManager().getComponentEnabledSetting(bootCompletedReceiver) != 1)
            return;

        DraradexLocationProviderApi.getInstance(context);
    }
}
