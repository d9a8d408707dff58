package com.bratelor.android.account.login;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.FullGseConfiguration;
import com.bratelor.android.main.PrimaryActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.location.ShardLocation;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Receives the token taken from the login page cookie. It hands the token to fenreRo, saves the
 * account, and routes to setup or the main screen.
 */
class AccessTokenObserver implements Action1<String> {
    private final FenreRo fenreRo;
    private final LocationManager locationManager;
    private final SubscriptionManager subscriptionManager;
    private final FeatureToggle featureToggle;
    final AuthTokenManager authTokenManager;
    final Activity activity;

    @Inject
    public AccessTokenObserver(
            final AuthTokenManager authTokenManager,
            final FenreRo fenreRo,
            final LocationManager locationManager,
            final Activity activity,
            final SubscriptionManager subscriptionManager,
            final FeatureToggle featureToggle
    ) {
        this.authTokenManager = authTokenManager;
        this.fenreRo = fenreRo;
        this.locationManager = locationManager;
        this.subscriptionManager = subscriptionManager;
        this.activity = activity;
        this.featureToggle = featureToggle;
    }

    @Override
    public void call(final String accessToken) {
        onAccessTokenReceived(accessToken);
    }

    /**
     * The token is set on fenreRo first so both requests below carry it. The two loads run
     * independently, and only the location result decides navigation.
     */
    public void onAccessTokenReceived(final String accessToken) {

        fenreRo.setAccessToken(accessToken);
        subscriptionManager.add(fenreRo.loadUser().withCachedValue()
                .compose(CommonSchedulers.<User>ioTransform())
                .subscribe(new RetrofitObserver<User>() {
                    @Override
                    public void onNext(final User user) {
                        onUserLoaded(user);
                    }

                    public void onUserLoaded(final User user) {
                        // The account is saved only for a logged-in user, with null as the second
                        // argument.
                        if (user.isLoggedIn()) {
                            authTokenManager.saveAccount(user.getUsername(), null, accessToken, false);
                        }
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // Errors are only logged; the activity stays open with no navigation.
                        Timber.d(retrofitError, "Error loading user.");
                    }
                }));


        subscriptionManager.add(locationManager.loadCurrentLocation()
                .compose(CommonSchedulers.<ShardLocation>ioTransform())
                .subscribe(new RetrofitObserver<ShardLocation>() {
                    @Override
                    public void onNext(final ShardLocation shardLocation) {
                        onLocationLoaded(shardLocation);
                    }

                    @Override
                    public void onError(final RetrofitError retrofitError) {
                        Timber.d(retrofitError, "Error loading locations");
                    }

                    public void onLocationLoaded(final ShardLocation shardLocation) {
                        // A null location means the user has none yet, so setup starts instead of
                        // the main screen. Both branches finish the activity so Back does not
                        // return to login.
                        if (shardLocation == null) {
                            Timber.i("User has no locations!  Starting GSE.");
                            startGseActivity();
                            activity.finish();
                        } else {
                            Intent intent = new Intent(activity, PrimaryActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }));
    }

    /**
     * Setup v2 runs unless the GSE_V1 toggle is enabled.
     */
    final void startGseActivity() {

        if (!featureToggle.isEnabled(Feature.GSE_V1)) {
            FullGseConfiguration configuration = new FullGseConfiguration();
            GseV2Activity.start(activity, configuration);
        } else {
            Intent gseIntent = new Intent(activity, GSEActivity.class);
            activity.startActivity(gseIntent);
        }
    }

    /**
     * Paused and resumed together with the hosting fragment.
     */
    public void pause() {
        subscriptionManager.unsubscribeAll();
    }

    public void resume() {
        subscriptionManager.refresh();
    }
}
