/*
 * Decides whether to open the guided setup screen, and which version to open. With the
 * OLD_GSE_SCREENS_ONLY toggle on, launch opens the old screen at once. Otherwise it loads the
 * location list and hands it to GseLauncher$LocationsObserver, which calls startGse only when no
 * locations exist. startGse reads the same toggle again to choose between the old activity and the
 * v2 flow.
 */
package com.bratelor.android.main;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;

@Singleton
public class GseLauncher {
    private final FenreRo fenreRo;
    private final FeatureToggle featureToggle;

    @Inject
    public GseLauncher(FenreRo fenreRo, FeatureToggle featureToggle) {
        this.fenreRo = fenreRo;
        this.featureToggle = featureToggle;
    }

    /**
     * While the load is pending, the observer holds a strong reference to the activity until the
     * load ends or the returned subscription is unsubscribed.
     */
    public final Subscription launch(final Activity activity) {
        if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            startGse(activity);
            // Nothing asynchronous runs on this path, so an empty subscription keeps the return
            // value uniform for callers that unsubscribe it.
            return Subscriptions.empty();
        } else {
            // Only launch setup when the user has no locations yet
            return fenreRo.loadLocationInfos()
                    .firstAvailableValue()
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(new GseLauncher$LocationsObserver(this, activity));
        }
    }

    /**
     * OLD_GSE_SCREENS_ONLY selects the old GSEActivity; otherwise the v2 flow opens with a full configuration.
     */
    final void startGse(Activity activity) {
        if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            activity.startActivity(new Intent(activity, GSEActivity.class));
        } else {
            GseV2Activity.start(activity, new FullGseConfiguration());
        }
    }
}
