package com.bratelor.android.util.checker.location;

import android.content.Context;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.util.checker.checks.AdtHubCheck;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

/**
 * Checks a {@link Location} for supported {@link Hub}s
 */
public class LocationHubChecker {

    private final Context context;
    private final AdtHubCheck adtHubCheck;
    private final AdtPanelReadyCheck adtPanelReadyCheck;

    @Inject
    LocationHubChecker(Context context,
                       AdtHubCheck adtHubCheck,
                       AdtPanelReadyCheck adtPanelReadyCheck) {
        // Only the application context is kept, so the checker does not hold on to a short-lived
        // context.
        this.context = context.getApplicationContext();
        this.adtHubCheck = adtHubCheck;
        this.adtPanelReadyCheck = adtPanelReadyCheck;
    }

    /**
     * Inspects a {@link Location}
     *
     * @param location location to inspect
     * @return check result
     */
    public Observable<SpecificationCheckResult> checkLocation(final Location location) {
        // The work is deferred so the hub scan, which waits on each hub check, runs at subscribe
        // time on the subscribing thread. Each subscription reads the location's hubs again.
        return Observable.defer(new Func0<Observable<SpecificationCheckResult>>() {
            @Override
            public Observable<SpecificationCheckResult> call() {
                final List<Hub> hubs = location.getHubs();
                final Optional<Hub> adtHub = findAdtHub(hubs);
                // Only the first ADT hub decides the result, and a location without one passes. A
                // panel that is armed or in alarm fails with the not-ready title and message.
                return adtHub.isPresent() ?
                        adtPanelReadyCheck.checkPanelReady(adtHub.get()).map(new Func1<Boolean, SpecificationCheckResult>() {
                            @Override
                            public SpecificationCheckResult call(final Boolean panelReady) {
                                return panelReady ?
                                        SpecificationCheckResult.success() :
                                        SpecificationCheckResult.failure(
                                                context.getString(R.string.location_adt_panel_not_ready_title),
                                                context.getString(R.string.location_adt_panel_not_ready_message)
                                        );
                            }
                        }) : Observable.just(SpecificationCheckResult.success());
            }
        });
    }

    /**
     * Filters a collection of hubs to find an ADT hub. If no ADT hub is found then the resulting {@link Optional}
     * will be absent.
     *
     * @param hubs collection of hubs
     * @return {@link Optional} with ADT hub or absent {@link Optional}
     */
    private Optional<Hub> findAdtHub(final List<Hub> hubs) {
        // The loop stops at the first hub the check accepts, and an empty list gives absent.
        for (final Hub hub : hubs) {
            Boolean isADTHub = adtHubCheck.isAdtHub(hub).toBlocking().first();
            if (isADTHub) {
                return Optional.of(hub);
            }
        }

        return Optional.absent();
    }
}
