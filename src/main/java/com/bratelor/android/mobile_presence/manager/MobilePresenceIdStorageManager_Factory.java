/*
 * Supplies MobilePresenceIdStorageManager instances for Dagger from three providers: external
 * storage, the id preference and the default id string. Each get() call queries all three
 * providers and constructs a new manager, and create only forwards to the constructor.
 */
package com.bratelor.android.mobile_presence.manager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.util.ExternalStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePresenceIdStorageManager_Factory implements Factory<MobilePresenceIdStorageManager> {
  private final Provider<ExternalStorageManager> storageManagerProvider;

  private final Provider<StringPreference> idPreferenceProvider;

  private final Provider<String> defaultIdProvider;

  public MobilePresenceIdStorageManager_Factory(
      Provider<ExternalStorageManager> storageManagerProvider, 
      Provider<StringPreference> idPreferenceProvider, 
      Provider<String> defaultIdProvider) {  
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert idPreferenceProvider != null;
    this.idPreferenceProvider = idPreferenceProvider;
    assert defaultIdProvider != null;
    this.defaultIdProvider = defaultIdProvider;
  }

  @Override
  public MobilePresenceIdStorageManager get() {  
    // The arguments follow the constructor order of storage manager, preference, then default id;
    // the default id is what loadId emits when neither the preference nor the installation file
    // yields a value.
    return new MobilePresenceIdStorageManager(storageManagerProvider.get(), idPreferenceProvider.get(), defaultIdProvider.get());
  }

  public static Factory<MobilePresenceIdStorageManager> create(Provider<ExternalStorageManager> storageManagerProvider, Provider<StringPreference> idPreferenceProvider, Provider<String> defaultIdProvider) {  
    return new MobilePresenceIdStorageManager_Factory(storageManagerProvider, idPreferenceProvider, defaultIdProvider);
  }
}
