/*
 * Dagger members injector that sets ClientConnService's fenreRo field from a provider. create
 * builds it, and injectMembers does the assignment on an existing instance.
 */
package com.bratelor.android.clientconn;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ClientConnService_MembersInjector implements MembersInjector<ClientConnService> {
  private final Provider<FenreRo> fenreRoProvider;

  public ClientConnService_MembersInjector(Provider<FenreRo> fenreRoProvider) {
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  public static MembersInjector<ClientConnService> create(Provider<FenreRo> fenreRoProvider) {
    return new ClientConnService_MembersInjector(fenreRoProvider);
  }

  @Override
  public void injectMembers(ClientConnService instance) {
    // A null target fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so its scope decides whether instances are shared.
    instance.fenreRo = fenreRoProvider.get();
  }
}
