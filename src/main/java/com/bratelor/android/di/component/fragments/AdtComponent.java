/*
 * Declares the Dagger subcomponent for adding devices and for the security manager screens, plus
 * two dashboard card binders for attention and bypass. Unlike AccountComponent it extends nothing
 * and has no inject methods. Every member is a factory that takes a module and returns a child
 * subcomponent. Each screen therefore gets its own graph layered on ActivityModule and the
 * parent's bindings. The caller builds the module first, and the returned child then does the
 * injection.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.adt.fragment.di.component.AdtAddDeviceComponent;
import com.bratelor.android.adt.fragment.di.module.AdtAddDeviceModule;
import com.bratelor.android.adt.securitymanager.fragment.di.component.ActivitiesDetectedComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.DeviceLocationOptionsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.FreeTrialCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationDeviceDetailsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityConfigurationZoneSelectorComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecurityManagerStatusComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SecuritySettingsComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.component.SystemTestCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationDeviceDetailsModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityConfigurationZoneSelectorModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionComponent;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassComponent;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule;
import com.bratelor.android.di.module.ActivityModule;

import dagger.Subcomponent;

/**
 * Only ActivityModule is installed, so every child below inherits its bindings along with the
 * parent's.
 */
@Subcomponent(
    modules = {
        ActivityModule.class
    })
public interface AdtComponent {
  // Each call yields a fresh child; sibling children never see each other's module bindings.
  AdtAddDeviceComponent createAdtAddDeviceComponent(AdtAddDeviceModule module);

  ActivitiesDetectedComponent createActivitiesDetectedComponent(ActivitiesDetectedModule activitiesDetectedModule);

  DeviceLocationOptionsComponent createDeviceLocationOptionsComponent(DeviceLocationOptionsModule deviceLocationOptionsModule);

  // The free-trial call to action gets its own child, separate from the other call-to-action
  // screens, even though all of them share this parent.
  FreeTrialCallToActionComponent createFreeTrialCallToActionComponent(
      FreeTrialCallToActionModule freeTrialCallToActionModule);

  SecurityConfigurationDeviceDetailsComponent createSecurityConfigurationDeviceDetailsComponent(
      SecurityConfigurationDeviceDetailsModule securityConfigurationDeviceDetailsModule);

  SecurityConfigurationZoneSelectorComponent createSecurityConfigurationZoneSelectorComponent(
      SecurityConfigurationZoneSelectorModule securityConfigurationZoneSelectorModule);

  // Dagger matches the argument by its type, SecurityManagerCallToActionModule. The parameter name
  // echoes the configuration module but has no effect, as on the system-test factory below.
  SecurityManagerCallToActionComponent createSecurityManagerCallToActionComponent(
      SecurityManagerCallToActionModule securityManagerConfigurationModule);

  SecurityManagerStatusComponent createSecurityManagerStatusComponent(SecurityManagerStatusModule securityManagerStatusModule);

  // This is the one child whose module name does not mirror its component. It is built from
  // SecurityManagerConfigurationModule, so changing that module alters the settings screen's
  // graph.
  SecuritySettingsComponent createSecuritySettingsComponent(SecurityManagerConfigurationModule securityManagerConfigurationModule);

  SystemTestCallToActionComponent createSystemTestCallToActionComponent(SystemTestCallToActionModule securityManagerConfigurationModule);

  // The attention and bypass binders sit in the dashboard data-binder packages rather than in
  // fragments. They still obtain their dependencies as children of this activity-level graph.
  AttentionComponent createAttentionComponent(AttentionModule attentionModule);

  BypassComponent createBypassComponent(BypassModule bypassModule);
}
