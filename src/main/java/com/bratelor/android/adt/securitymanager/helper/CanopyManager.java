/*
 * Looks up and creates sign-up requests for a location's hub, and opens a web page fragment for
 * them. Each request method first resolves the location's hub through HubConnectivityManager and
 * takes its first available value. It calls FenreRo only when SecuritySystemUtil.isAdtHub accepts
 * that hub, passing the hub's Zigbee id and location id. fetchSignUp turns a 404 into the shared
 * unknownCanopy placeholder, which isUnknown later recognises, and hasStatus is built on
 * fetchSignUp. The three collaborators are injected once and never reassigned.
 */
package com.bratelor.android.adt.securitymanager.helper;

import android.support.v4.app.FragmentActivity;

import com.google.common.base.Optional;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.hub.Hub;

public class CanopyManager {

    /**
     * Shared placeholder that fetchSignUp emits when the sign-up lookup fails with HTTP 404;
     * callers tell it apart from a real result with isUnknown, not by its field values.
     */
    public static final Canopy unknownCanopy = new Canopy();

    private final HubConnectivityManager hubConnectivityManager;
    private final IntentManager intentManager;
    private final FenreRo fenreRo;

    @Inject
    CanopyManager(
            HubConnectivityManager hubConnectivityManager,
            IntentManager intentManager,
            FenreRo fenreRo) {
        this.hubConnectivityManager = hubConnectivityManager;
        this.intentManager = intentManager;
        this.fenreRo = fenreRo;
    }

    /**
     * Emits true only when a sign-up is present and its status equals the requested one. When
     * isAdtHub rejects the hub, fetchSignUp yields absent and this yields false. Errors other than
     * 404 from the lookup pass through unchanged.
     */
    public Observable<Boolean> hasStatus(final String locationId, final Canopy.SignUpStatus status) {
        return fetchSignUp(locationId)
                .flatMap(new Func1<Optional<Canopy>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Optional<Canopy> canopyOptional) {
                        if (!canopyOptional.isPresent()) {
                            return Observable.just(false);
                        }
                        return Observable.just(canopyOptional.get().getStatus().equals(status));
                    }
                });
    }

    /**
     * When the hub is missing or rejected by isAdtHub, the result completes without emitting
     * anything, so subscribers must not expect exactly one Canopy.
     */
    public Observable<Canopy> createSignUp(String locationId) {
        return hubConnectivityManager.observeLocationHub(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Optional<Hub>, Observable<Canopy>>() {
                    @Override
                    public Observable<Canopy> call(Optional<Hub> hubOptional) {
                        Hub hub = hubOptional.orNull();
                        if (!SecuritySystemUtil.isAdtHub(hub)) {
                            return Observable.empty();
                        }
                        // isAdtHub has already checked that the Zigbee id is present and the
                        // location id is set, so get() does not throw here.
                        return fenreRo.createSignUpRequest(
                                hub.getZigbeeId().get(),
                                hub.getLocationId());
                    }
                });
    }

    /**
     * Emits one Optional per hub value taken: absent when the hub is missing or rejected, the 404
     * placeholder when the service has no request, otherwise the fetched Canopy.
     */
    public Observable<Optional<Canopy>> fetchSignUp(String locationId) {
        return hubConnectivityManager.observeLocationHub(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Optional<Hub>, Observable<Optional<Canopy>>>() {
                    @Override
                    public Observable<Optional<Canopy>> call(Optional<Hub> hubOptional) {
                        Hub hub = hubOptional.orNull();
                        if (!SecuritySystemUtil.isAdtHub(hub)) {
                            return Observable.just(Optional.<Canopy>absent());
                        }
                        return fenreRo.getSignupRequest(
                                hub.getZigbeeId().get(),
                                hub.getLocationId())
                                .onErrorResumeNext(new Func1<Throwable, Observable<Canopy>>() {
                                    @Override
                                    public Observable<Canopy> call(Throwable throwable) {
                                        // The cast assumes getSignupRequest fails only with
                                        // RetrofitError.
                                        RetrofitError error = (RetrofitError) throwable;
                                        // A 404 means no request exists yet, so it becomes a value
                                        // instead of an error; any other status code is re-raised
                                        // as it came.
                                        if (error.getCode() == 404) {
                                            return Observable.just(unknownCanopy);
                                        }
                                        return Observable.error(error);
                                    }
                                })
                                .map(new Func1<Canopy, Optional<Canopy>>() {
                                    @Override
                                    public Optional<Canopy> call(Canopy canopy) {
                                        // A null Canopy from the service becomes absent rather
                                        // than being wrapped.
                                        return Optional.fromNullable(canopy);
                                    }
                                });
                    }
                });
    }

    public void launchWebView(
            FragmentActivity activity, String locationId,
            String url, AncillaryActivity.Transition transition) {
        // Opens CanopyWebViewFragment for the location with the given URL and transition; the
        // second argument to createArguments is always null here.
        intentManager.openFragmentPage(
                activity, locationId,
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(url, null),
                transition);
    }

    /**
     * True only for the placeholder from fetchSignUp's 404 path, compared through Canopy.equals
     * against the shared instance.
     */
    public boolean isUnknown(Canopy canopy) {
        return unknownCanopy.equals(canopy);
    }

}
