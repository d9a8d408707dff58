package com.bratelor.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.rx.OnErrorObserver;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Location services forget geofences when the device restarts, so the stored ones are added
 * again after boot.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    @Inject GeofenceManager geofenceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // The receiver is created with new and not by the component, so it injects itself.
        BrateLorApplication.from(context).getComponent().injectBootCompletedReceiver(this);
        geofenceManager.restoreOnBoot().subscribe(new OnErrorObserver<Void>() {
            @Override
            public void onError(Throwable throwable) {
                Timber.d(throwable, "Error re-adding geofences after boot");
            }
        });
    }
}
