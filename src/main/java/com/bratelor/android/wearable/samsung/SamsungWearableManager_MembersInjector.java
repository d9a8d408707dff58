/*
 * Dagger injector that sets SamsungWearableManager's samsungAccessory and presenter fields,
 * pulling one value from each provider per injectMembers call.
 */
package com.bratelor.android.wearable.samsung;

import com.samsung.android.sdk.accessory.SA;
import com.bratelor.android.wearable.samsung.presenter.SamsungWearablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamsungWearableManager_MembersInjector implements MembersInjector<SamsungWearableManager> {
  private final Provider<SA> samsungAccessoryProvider;
  private final Provider<SamsungWearablePresenter> presenterProvider;

  public SamsungWearableManager_MembersInjector(Provider<SA> samsungAccessoryProvider, Provider<SamsungWearablePresenter> presenterProvider) {
    // These asserts are enforced only when Java assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException on first injection.
    assert samsungAccessoryProvider != null;
    this.samsungAccessoryProvider = samsungAccessoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SamsungWearableManager> create(Provider<SA> samsungAccessoryProvider, Provider<SamsungWearablePresenter> presenterProvider) {  
    return new SamsungWearableManager_MembersInjector(samsungAccessoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SamsungWearableManager instance) {  
    // A null manager fails fast before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.samsungAccessory = samsungAccessoryProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
