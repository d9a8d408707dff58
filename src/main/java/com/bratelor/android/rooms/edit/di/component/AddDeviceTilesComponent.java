/*
 * Dagger subcomponent that fills the injected fields of an AddDeviceTilesDialogFragment with
 * values supplied by AddDeviceTilesModule.
 */
package com.bratelor.android.rooms.edit.di.component;

import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;

import dagger.Subcomponent;

@Subcomponent(modules = {AddDeviceTilesModule.class})
public interface AddDeviceTilesComponent {

    void inject(AddDeviceTilesDialogFragment addDeviceTilesDialogFragment);

}
