/*
 * Dagger factory for InviteUserAdapter. get() delegates to createInstance, which builds the
 * adapter with the Activity from the provider and then runs the members injector on it. The
 * constructor's non-null checks are assert statements, so they take effect only when assertions
 * are enabled. create is a static shorthand for the constructor.
 */
package com.bratelor.android.location_sharing.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteUserAdapter_Factory implements Factory<InviteUserAdapter>  {
  private final MembersInjector<InviteUserAdapter> membersInjector;
  private final Provider<Activity> provider;

  @Override
  public InviteUserAdapter get() {  return createInstance();  }

  public InviteUserAdapter_Factory(MembersInjector<InviteUserAdapter> membersInjector, Provider<Activity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public InviteUserAdapter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new InviteUserAdapter(provider.get()));

  }

  public static Factory<InviteUserAdapter> create(MembersInjector<InviteUserAdapter> membersInjector, Provider<Activity> provider) {
    return new InviteUserAdapter_Factory(membersInjector, provider);
  }
}
