/*
 * Opens the hive variant of the old setup screen for a location that still needs hive setup.
 * checkHiveGse loads the location and keeps it only if HiveGseLauncher$HiveSetupFilter accepts it.
 * Locations that pass go to HiveGseLauncher$HiveLocationObserver, which calls startHiveGse.
 */
package com.bratelor.android.main;

import android.content.Context;
import android.content.Intent;

import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;

@Singleton
public class HiveGseLauncher {
    private final FenreRo fenreRo;

    @Inject
    public HiveGseLauncher(FenreRo fenreRo) {
        this.fenreRo = fenreRo;
    }

    public final Subscription checkHiveGse(final String locationId, final Context context) {
        // A null id loads nothing, and the empty subscription can still be unsubscribed safely by
        // the caller.
        if (locationId == null) return Subscriptions.empty();

        return fenreRo.loadLocation(locationId)
                .filter(new HiveGseLauncher$HiveSetupFilter(this))
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new HiveGseLauncher$HiveLocationObserver(this, context));
    }

    final void startHiveGse(Context context) {
        Intent intent = new Intent(context, GSEActivity.class);
        // The extra's key string has to match the key GSEActivity reads, or the flag has no
        // effect.
        intent.putExtra("com.bratelor.android.gse.GSEActivity.:hive_gse", true);
        context.startActivity(intent);
    }
}
