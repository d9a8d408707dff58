/*
 * Receives the primary account loaded by LoginFragmentV2.loadAccountOwner() and stores its channel
 * partner name as an analytics dimension. A failed load is only logged at debug level and does not
 * touch the login screen.
 */
package com.bratelor.android.account;

import com.bratelor.android.analytics.Smartlytics;

import fenrero.RetrofitError;

import fenrero.models.account.Account;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class LoginFragmentV2$AccountOwnerObserver extends RetrofitObserver<Account> {
  final LoginFragmentV2 fragment;

  LoginFragmentV2$AccountOwnerObserver(LoginFragmentV2 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onNext(final Account account) {
    recordChannelPartner(account);
  }

  public void recordChannelPartner(final Account account) {
    // Each account emitted overwrites the same CHANNEL_PARTNER dimension.
    Smartlytics.setDimension(Smartlytics.DimensionIndex.CHANNEL_PARTNER, account.getChannelPartnerName());
  }

  @Override
  public void onError(final RetrofitError error) {
    Timber.d(error, "Error when loading owner");
  }
}
