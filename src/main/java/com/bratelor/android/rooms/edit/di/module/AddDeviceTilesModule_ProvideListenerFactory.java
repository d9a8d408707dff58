/*
 * Dagger Factory for the dialog's OnAddDeviceTilesListener, built through create with one
 * AddDeviceTilesModule. Each get call asks the module again, so it returns whatever listener the
 * module holds. A null listener makes the call throw instead of being injected.
 */
package com.bratelor.android.rooms.edit.di.module;

import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeviceTilesModule_ProvideListenerFactory implements Factory<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> {
  private final AddDeviceTilesModule module;

  @Override
  public AddDeviceTilesDialogFragment.OnAddDeviceTilesListener get() {
    return provideListener();
  }

  public AddDeviceTilesModule_ProvideListenerFactory(AddDeviceTilesModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public AddDeviceTilesDialogFragment.OnAddDeviceTilesListener provideListener() {
    return Preconditions.checkNotNull(module.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> create(AddDeviceTilesModule module) {
    return new AddDeviceTilesModule_ProvideListenerFactory(module);
  }
}
