/*
 * Declares the Dagger subcomponent for device screens: connect and install info, delete, details,
 * the device index, hub exclusion and rejoin, the plus-node launcher, and the firmware-update and
 * Z-Wave repair fragments. It extends GseComponent, so its implementation must also provide
 * whatever that interface declares. AccountComponent in turn extends this one. Screens with a
 * module get a child subcomponent from a factory, and the rest are injected in place by the void
 * methods.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.device_connect.fragment.di.component.DeviceConnectComponent;
import com.bratelor.android.device_connect.fragment.di.component.InstallInfoComponent;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment;
import com.bratelor.android.devices.details.DeviceSmartAppsPageFragment;
import com.bratelor.android.devices.details.fragment.di.component.DeviceDetailsComponent;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;
import com.bratelor.android.devices.index.di.DeviceIndexComponent;
import com.bratelor.android.devices.index.di.DeviceIndexModule;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment;
import com.bratelor.android.hub.fragment.di.component.GeneralDeviceExclusionComponent;
import com.bratelor.android.hub.fragment.di.component.InsecureRejoinComponent;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.plus.fragment.di.component.LaunchPlusNodeComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;

import dagger.Subcomponent;

/**
 * Only ActivityModule is listed, so screens without a module get their dependencies solely from it
 * and the parent graph.
 */
@Subcomponent(
    modules = {
        ActivityModule.class
    })
public interface DeviceComponent extends GseComponent {

  DeviceConnectComponent createDeviceConnectComponent(DeviceConnectModule module);

  InstallInfoComponent createInstallInfoComponent(InstallInfoModule module);

  // Delete and delete-details are separate children, so a binding placed in one module is not
  // visible to the other screen.
  DeviceDeleteComponent createDeviceDeleteComponent(DeviceDeleteModule module);

  DeviceDeleteDetailsComponent createDeviceDeleteDetailsComponent(DeviceDeleteDetailsModule module);

  DeviceDetailsComponent createDeviceDetailsComponent(DeviceDetailsModule module);

  DeviceIndexComponent createDeviceIndexComponent(DeviceIndexModule module);

  GeneralDeviceExclusionComponent createGeneralDeviceExclusionComponent(GeneralDeviceExclusionModule module);

  InsecureRejoinComponent createInsecureRejoinComponent(InsecureRejoinModule module);

  LaunchPlusNodeComponent createLaunchPlusNodeComponent(LaunchPlusNodeModule module);

  // The details container is injected directly, while the details page content comes from the
  // DeviceDetailsComponent factory above, so the two draw on different graphs.
  void injectDeviceDetailsContainerFragment(DeviceDetailsContainerFragment fragment);

  void injectDeviceSmartAppsPageFragment(DeviceSmartAppsPageFragment fragment);

  void injectFirmwareUpdateV2Fragment(FirmwareUpdateV2Fragment fragment);

  // Members injection by declared type means only @Inject members of ZwaveRepairFragment and its
  // supertypes are filled.
  void injectZwaveRepairFragment(ZwaveRepairFragment fragment);
}
