/*
 * Fills a NewBrateLorDrawerView's brateLorManager field. injectMembers delegates to injectView,
 * which throws NullPointerException for a null instance and otherwise assigns one value taken from
 * the provider.
 */
package com.bratelor.android.apptransition.view;

import com.bratelor.android.apptransition.manager.NewBrateLorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBrateLorDrawerView_MembersInjector implements MembersInjector<NewBrateLorDrawerView> {
  private final Provider<NewBrateLorManager> brateLorManagerProvider;

  public NewBrateLorDrawerView_MembersInjector(
      Provider<NewBrateLorManager> brateLorManagerProvider) {
    // This Java assert checks for null only when assertions are enabled.
    assert brateLorManagerProvider != null;
    this.brateLorManagerProvider = brateLorManagerProvider;
  }

  @Override
  public void injectMembers(NewBrateLorDrawerView instance) {
    injectView(instance);
  }

  public static MembersInjector<NewBrateLorDrawerView> create(
      Provider<NewBrateLorManager> brateLorManagerProvider) {
    return new NewBrateLorDrawerView_MembersInjector(brateLorManagerProvider);
  }

  public void injectView(NewBrateLorDrawerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class in the same package can assign it directly.
    instance.brateLorManager = brateLorManagerProvider.get();
  }
}
