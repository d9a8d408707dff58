/*
 * Connects the login call and the location lookup inside attemptLogin's flatMap. It stores the
 * Authorization that login returns in the shared AtomicReference, then switches the stream to the
 * fragment's shard-location request.
 */
package com.bratelor.android.account;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.ShardLocation;
import fenrero.models.oauth.Authorization;

class LoginFragmentV2$AuthorizationToLocation implements Func1<Authorization,Observable<ShardLocation>> {
  final LoginFragmentV2 fragment;
  final AtomicReference authorizationRef;

  LoginFragmentV2$AuthorizationToLocation(LoginFragmentV2 fragment, AtomicReference authorizationRef) {
    this.fragment = fragment;
    this.authorizationRef = authorizationRef;
  }

  @Override
  public Observable<ShardLocation> call(Authorization authorization) {
    return fetchLocation(authorization);
  }

  public Observable<ShardLocation> fetchLocation(Authorization authorization) {
    // This must come before the location request, because LoginObserver reads the authorization
    // back from this reference when the location arrives.
    authorizationRef.set(authorization);
    return fragment.locationManager.loadShardLocation();
  }
}
