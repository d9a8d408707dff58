/*
 * Logs each broadcast it receives and calls getInstance, which builds and binds the location API
 * if no instance exists. The API enables this receiver on setup and disables it on shutdown.
 */
package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DraradexLocationProviderApiBootCompletedReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.v(DraradexLocationProviderApiBootCompletedReceiver.class.getName(), "onReceive");

        DraradexLocationProviderApi.getInstance(context);
    }
}
