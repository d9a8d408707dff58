package com.bratelor.android.di.component;

import com.bratelor.android.account.fragment.di.LandingComponent;
import com.bratelor.android.account.fragment.di.LandingModule;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentComponent;
import com.bratelor.android.account.fragment.di.LoginFlowDeciderFragmentModule;
import com.bratelor.android.account.fragment.di.NewUserComponent;
import com.bratelor.android.account.fragment.di.NewUserModule;
import com.bratelor.android.account.migration.fragment.di.component.AuthorizeMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.ConfirmFullNameForMigrationComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationCompleteComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationErrorComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationInfoComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationSamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.migration.fragment.di.component.MigrationTimeoutComponent;
import com.bratelor.android.account.migration.fragment.di.module.AuthorizeMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.ConfirmFullNameForMigrationModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationCompleteModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationSamsungAccountAlreadyExistModule;
import com.bratelor.android.account.migration.fragment.di.module.MigrationTimeoutModule;
import com.bratelor.android.account.samsung.fragment.di.component.ConfirmFullNameComponent;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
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
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationDeprecationNoticeComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationErrorsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInfoComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationInviteeCompleteComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationNextStepsComponent;
import com.bratelor.android.appmigration.fragment.di.component.AppMigrationProcessComponent;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationErrorsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInviteeCompleteModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationProcessModule;
import com.bratelor.android.apptransition.di.component.AreYouReadyComponent;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule;
import com.bratelor.android.automations.di.LaunchAutomationIndexComponent;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionComponent;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassComponent;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule;
import com.bratelor.android.dashboard.fragment.di.component.DashboardComponent;
import com.bratelor.android.dashboard.fragment.di.component.ManageFavoritesComponent;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;
import com.bratelor.android.device_connect.fragment.di.component.DeviceConnectComponent;
import com.bratelor.android.device_connect.fragment.di.component.InstallInfoComponent;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;
import com.bratelor.android.devicehealth.fragment.di.component.ManageDeviceHealthComponent;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsComponent;
import com.bratelor.android.devices.delete.di.DeviceDeleteDetailsModule;
import com.bratelor.android.devices.delete.di.DeviceDeleteModule;
import com.bratelor.android.devices.details.fragment.di.component.DeviceDetailsComponent;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;
import com.bratelor.android.devices.index.di.DeviceIndexComponent;
import com.bratelor.android.devices.index.di.DeviceIndexModule;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fingerprint.fragment.di.component.ManageFingerprintComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderComponent;
import com.bratelor.android.fragments.dialogs.vertical_slider.di.VerticalSliderModule;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.component.HubV3DiscoveryComponent;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;
import com.bratelor.android.gse_v2.fragment.common.di.component.WelcomeBackComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeConfirmationScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeModuleComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;
import com.bratelor.android.hub.fragment.di.component.GeneralDeviceExclusionComponent;
import com.bratelor.android.hub.fragment.di.component.InsecureRejoinComponent;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;
import com.bratelor.android.imagechooser.fragment.di.component.ChooseImageSourceComponent;
import com.bratelor.android.imagechooser.fragment.di.module.ChooseImageSourceModule;
import com.bratelor.android.location.fragment.di.component.EditLocationComponent;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;
import com.bratelor.android.location_sharing.fragment.di.component.InviteLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;
import com.bratelor.android.manage_users.fragment.di.component.ManageUsersComponent;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.myaccount.fragment.di.component.MonitoredRegionsComponent;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;
import com.bratelor.android.notification.fragment.di.component.ActivityFeedComponent;
import com.bratelor.android.notification.fragment.di.component.MessagesComponent;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;
import com.bratelor.android.plus.fragment.di.component.LaunchPlusNodeComponent;
import com.bratelor.android.plus.fragment.di.component.LaunchSmartSetupComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;
import com.bratelor.android.rating.fragment.di.component.AppRatingComponent;
import com.bratelor.android.rating.fragment.di.module.AppRatingModule;
import com.bratelor.android.recommender.learnmore.fragment.di.component.LearnMoreComponent;
import com.bratelor.android.recommender.learnmore.fragment.di.module.LearnMoreModule;
import com.bratelor.android.rooms.edit.di.component.AddDeviceTilesComponent;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;
import com.bratelor.android.rooms.index.di.RoomIndexComponent;
import com.bratelor.android.rooms.index.di.RoomIndexModule;
import com.bratelor.android.scenes.fragment.di.component.EditDeviceConfigurationComponent;
import com.bratelor.android.scenes.fragment.di.component.EditSceneComponent;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;

import javax.inject.Provider;

/**
 * Root implementation of BrateLorComponent. Activity-level and fragment-level components are
 * nested inside it as inner classes, so every one of them keeps this root instance reachable for
 * as long as it is held.
 */
public final class DaggerBrateLorComponent implements BrateLorComponent {
  /**
   * Held as a Provider, so a MobilePresenceAnalyticsManager is obtained through get() when needed
   * rather than being fixed when this component is built.
   */
  private Provider<MobilePresenceAnalyticsManager> mobilePresenceAnalyticsManager;

  /**
   * Non-static inner class: each instance is bound to the DaggerBrateLorComponent that created
   * it and cannot exist without one.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    // Each factory method builds one fragment sub-component from its module.
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Every factory method below returns a new instance on each call and caches nothing. Calling
       * the same method twice yields two independent sub-components, each holding only the module
       * passed in that call. A fragment that needs one consistent graph should create its
       * component once and keep it. The module argument is passed through without a null check
       * here. This class is final and not abstract, so it must implement every method of
       * FragmentComponent; a sub-component added to that interface without a matching method here
       * does not compile. Method order has no effect.
       */
      @Override
      public InviteeConfirmationScreenComponent inviteeConfirmationScreenComponent(
          InviteeConfirmationScreenModule inviteeConfirmationScreenModule) {
        return new InviteeConfirmationScreenComponentImpl(inviteeConfirmationScreenModule);
      }

      @Override
      public InviteeModuleComponent inviteeModuleComponent(InviteeModuleModule inviteeModuleModule) {
        return new InviteeModuleComponentImpl(inviteeModuleModule);
      }

      @Override
      public InviteeSetupScreenComponent inviteeSetupScreenComponent(
          InviteeSetupScreenModule inviteeSetupScreenModule) {
        return new InviteeSetupScreenComponentImpl(inviteeSetupScreenModule);
      }

      @Override
      public WelcomeBackComponent welcomeBackComponent(WelcomeBackModule welcomeBackModule) {
        return new WelcomeBackComponentImpl(welcomeBackModule);
      }

      @Override
      public DeviceDetailsComponent deviceDetailsComponent(
          DeviceDetailsModule deviceDetailsModule) {
        return new DeviceDetailsComponentImpl(deviceDetailsModule);
      }

      @Override
      public DeviceIndexComponent deviceIndexComponent(DeviceIndexModule deviceIndexModule) {
        return new DeviceIndexComponentImpl(deviceIndexModule);
      }

      @Override
      public DeviceConnectComponent deviceConnectComponent(
          DeviceConnectModule deviceConnectModule) {
        return new DeviceConnectComponentImpl(deviceConnectModule);
      }

      @Override
      public DeviceDeleteComponent deviceDeleteComponent(DeviceDeleteModule deviceDeleteModule) {
        return new DeviceDeleteComponentImpl(deviceDeleteModule);
      }

      @Override
      public DeviceDeleteDetailsComponent deviceDeleteDetailsComponent(
          DeviceDeleteDetailsModule deviceDeleteDetailsModule) {
        return new DeviceDeleteDetailsComponentImpl(deviceDeleteDetailsModule);
      }

      @Override
      public GeneralDeviceExclusionComponent generalDeviceExclusionComponent(
          GeneralDeviceExclusionModule generalDeviceExclusionModule) {
        return new GeneralDeviceExclusionComponentImpl(generalDeviceExclusionModule);
      }

      @Override
      public LaunchPlusNodeComponent launchPlusNodeComponent(
          LaunchPlusNodeModule launchPlusNodeModule) {
        return new LaunchPlusNodeComponentImpl(launchPlusNodeModule);
      }

      @Override
      public InsecureRejoinComponent insecureRejoinComponent(
          InsecureRejoinModule insecureRejoinModule) {
        return new InsecureRejoinComponentImpl(insecureRejoinModule);
      }

      @Override
      public InstallInfoComponent installInfoComponent(InstallInfoModule installInfoModule) {
        return new InstallInfoComponentImpl(installInfoModule);
      }

      @Override
      public EditLocationComponent editLocationComponent(EditLocationModule editLocationModule) {
        return new EditLocationComponentImpl(editLocationModule);
      }

      @Override
      public RoomIndexComponent roomIndexComponent(RoomIndexModule roomIndexModule) {
        return new RoomIndexComponentImpl(roomIndexModule);
      }

      @Override
      public AuthorizeMigrationComponent authorizeMigrationComponent(
          AuthorizeMigrationModule authorizeMigrationModule) {
        return new AuthorizeMigrationComponentImpl(authorizeMigrationModule);
      }

      @Override
      public ConfirmFullNameForMigrationComponent confirmFullNameForMigrationComponent(
          ConfirmFullNameForMigrationModule confirmFullNameForMigrationModule) {
        return new ConfirmFullNameForMigrationComponentImpl(confirmFullNameForMigrationModule);
      }

      @Override
      public LandingComponent landingComponent(LandingModule landingModule) {
        return new LandingComponentImpl(landingModule);
      }

      @Override
      public LoginFlowDeciderFragmentComponent loginFlowDeciderFragmentComponent(
          LoginFlowDeciderFragmentModule loginFlowDeciderFragmentModule) {
        return new LoginFlowDeciderFragmentComponentImpl(loginFlowDeciderFragmentModule);
      }

      @Override
      public ManageUsersComponent manageUsersComponent(ManageUsersModule manageUsersModule) {
        return new ManageUsersComponentImpl(manageUsersModule);
      }

      @Override
      public MigrationCompleteComponent migrationCompleteComponent(
          MigrationCompleteModule migrationCompleteModule) {
        return new MigrationCompleteComponentImpl(migrationCompleteModule);
      }

      @Override
      public MigrationErrorComponent migrationErrorComponent(
          MigrationErrorModule migrationErrorModule) {
        return new MigrationErrorComponentImpl(migrationErrorModule);
      }

      @Override
      public MigrationInfoComponent migrationInfoComponent(
          MigrationInfoModule migrationInfoModule) {
        return new MigrationInfoComponentImpl(migrationInfoModule);
      }

      /**
       * The long names are kept identical across method, module and implementation so each pair
       * can be matched by name alone.
       */
      @Override
      public MigrationSamsungAccountAlreadyExistComponent migrationSamsungAccountAlreadyExistComponent(
          MigrationSamsungAccountAlreadyExistModule migrationSamsungAccountAlreadyExistModule) {
        return new MigrationSamsungAccountAlreadyExistComponentImpl(migrationSamsungAccountAlreadyExistModule);
      }

      @Override
      public MigrationTimeoutComponent migrationTimeoutComponent(
          MigrationTimeoutModule migrationTimeoutModule) {
        return new MigrationTimeoutComponentImpl(migrationTimeoutModule);
      }

      @Override
      public AppRatingComponent appRatingComponent(AppRatingModule appRatingModule) {
        return new AppRatingComponentImpl(appRatingModule);
      }

      /**
       * Two different types are both named LearnMoreComponent. This one comes from the recommender
       * package and is imported by its simple name. Its implementation class carries a
       * package-derived prefix so it cannot clash with the device_connect dialog variant further
       * down. The method name also differs from the type name for the same reason.
       */
      @Override
      public LearnMoreComponent recommenderLearnMoreComponent(
          LearnMoreModule learnMoreModule) {
        // The fragment_di_component_ prefix only tells the two LearnMore implementations apart.
        // Renaming it to the bare simple name would collide with the other LearnMore
        // implementation class.
        return new fragment_di_component_LearnMoreComponentImpl(learnMoreModule);
      }

      @Override
      public AddDeviceTilesComponent addDeviceTilesComponent(
          AddDeviceTilesModule addDeviceTilesModule) {
        return new AddDeviceTilesComponentImpl(addDeviceTilesModule);
      }

      @Override
      public ChooseImageSourceComponent chooseImageSourceComponent(
          ChooseImageSourceModule chooseImageSourceModule) {
        return new ChooseImageSourceComponentImpl(chooseImageSourceModule);
      }

      @Override
      public VerticalSliderComponent verticalSliderComponent(
          VerticalSliderModule verticalSliderModule) {
        return new VerticalSliderComponentImpl(verticalSliderModule);
      }

      @Override
      public ActivitiesDetectedComponent activitiesDetectedComponent(
          ActivitiesDetectedModule activitiesDetectedModule) {
        return new ActivitiesDetectedComponentImpl(activitiesDetectedModule);
      }

      @Override
      public AdtAddDeviceComponent adtAddDeviceComponent(
          AdtAddDeviceModule adtAddDeviceModule) {
        return new AdtAddDeviceComponentImpl(adtAddDeviceModule);
      }

      @Override
      public FreeTrialCallToActionComponent freeTrialCallToActionComponent(
          FreeTrialCallToActionModule freeTrialCallToActionModule) {
        return new FreeTrialCallToActionComponentImpl(freeTrialCallToActionModule);
      }

      @Override
      public SecurityManagerCallToActionComponent securityManagerCallToActionComponent(
          SecurityManagerCallToActionModule securityManagerCallToActionModule) {
        return new SecurityManagerCallToActionComponentImpl(securityManagerCallToActionModule);
      }

      @Override
      public SystemTestCallToActionComponent systemTestCallToActionComponent(
          SystemTestCallToActionModule systemTestCallToActionModule) {
        return new SystemTestCallToActionComponentImpl(systemTestCallToActionModule);
      }

      @Override
      public SecurityManagerStatusComponent securityManagerStatusComponent(
          SecurityManagerStatusModule securityManagerStatusModule) {
        return new SecurityManagerStatusComponentImpl(securityManagerStatusModule);
      }

      /**
       * The method is named for SecuritySettingsComponent, but its parameter is
       * SecurityManagerConfigurationModule, not a module named after SecuritySettings. Callers
       * must build that configuration module to get a settings component.
       */
      @Override
      public SecuritySettingsComponent securitySettingsComponent(
          SecurityManagerConfigurationModule securityManagerConfigurationModule) {
        return new SecuritySettingsComponentImpl(securityManagerConfigurationModule);
      }

      @Override
      public SecurityConfigurationDeviceDetailsComponent securityConfigurationDeviceDetailsComponent(
          SecurityConfigurationDeviceDetailsModule securityConfigurationDeviceDetailsModule) {
        return new SecurityConfigurationDeviceDetailsComponentImpl(securityConfigurationDeviceDetailsModule);
      }

      @Override
      public SecurityConfigurationZoneSelectorComponent securityConfigurationZoneSelectorComponent(
          SecurityConfigurationZoneSelectorModule securityConfigurationZoneSelectorModule) {
        return new SecurityConfigurationZoneSelectorComponentImpl(securityConfigurationZoneSelectorModule);
      }

      @Override
      public DeviceLocationOptionsComponent deviceLocationOptionsComponent(
          DeviceLocationOptionsModule deviceLocationOptionsModule) {
        return new DeviceLocationOptionsComponentImpl(deviceLocationOptionsModule);
      }

      /**
       * BypassComponent and AttentionComponent come from the dashboard data_binder packages rather
       * than fragment packages, yet they are created from this fragment-level factory like the
       * rest.
       */
      @Override
      public BypassComponent bypassComponent(BypassModule bypassModule) {
        return new BypassComponentImpl(bypassModule);
      }

      @Override
      public AttentionComponent attentionComponent(AttentionModule attentionModule) {
        return new AttentionComponentImpl(attentionModule);
      }

      @Override
      public ActivityFeedComponent activityFeedComponent(ActivityFeedModule activityFeedModule) {
        return new ActivityFeedComponentImpl(activityFeedModule);
      }

      @Override
      public AreYouReadyComponent areYouReadyComponent(AreYouReadyModule areYouReadyModule) {
        return new AreYouReadyComponentImpl(areYouReadyModule);
      }

      @Override
      public AppMigrationDeprecationNoticeComponent appMigrationDeprecationNoticeComponent(
          AppMigrationDeprecationNoticeModule appMigrationDeprecationNoticeModule) {
        return new AppMigrationDeprecationNoticeComponentImpl(appMigrationDeprecationNoticeModule);
      }

      @Override
      public AppMigrationErrorsComponent appMigrationErrorsComponent(
          AppMigrationErrorsModule appMigrationErrorsModule) {
        return new AppMigrationErrorsComponentImpl(appMigrationErrorsModule);
      }

      @Override
      public AppMigrationInfoComponent appMigrationInfoComponent(
          AppMigrationInfoModule appMigrationInfoModule) {
        return new AppMigrationInfoComponentImpl(appMigrationInfoModule);
      }

      @Override
      public AppMigrationNextStepsComponent appMigrationNextStepsComponent(
          AppMigrationNextStepsModule appMigrationNextStepsModule) {
        return new AppMigrationNextStepsComponentImpl(appMigrationNextStepsModule);
      }

      @Override
      public AppMigrationProcessComponent appMigrationProcessComponent(
          AppMigrationProcessModule appMigrationProcessModule) {
        return new AppMigrationProcessComponentImpl(appMigrationProcessModule);
      }

      @Override
      public AppMigrationCompleteComponent appMigrationCompleteComponent(
          AppMigrationCompleteModule appMigrationCompleteModule) {
        return new AppMigrationCompleteComponentImpl(appMigrationCompleteModule);
      }

      @Override
      public AppMigrationInviteeCompleteComponent appMigrationInviteeCompleteComponent(
          AppMigrationInviteeCompleteModule appMigrationInviteeCompleteModule) {
        return new AppMigrationInviteeCompleteComponentImpl(appMigrationInviteeCompleteModule);
      }

      @Override
      public HubV3DiscoveryComponent hubV3DiscoveryComponent(
          HubV3DiscoveryModule hubV3DiscoveryModule) {
        return new HubV3DiscoveryComponentImpl(hubV3DiscoveryModule);
      }

      @Override
      public ConfirmFullNameComponent confirmFullNameComponent(
          ConfirmFullNameModule confirmFullNameModule) {
        return new ConfirmFullNameComponentImpl(confirmFullNameModule);
      }

      @Override
      public DashboardComponent dashboardComponent(DashboardModule dashboardModule) {
        return new DashboardComponentImpl(dashboardModule);
      }

      @Override
      public EditDeviceConfigurationComponent editDeviceConfigurationComponent(
          EditDeviceConfigurationModule editDeviceConfigurationModule) {
        return new EditDeviceConfigurationComponentImpl(editDeviceConfigurationModule);
      }

      @Override
      public EditSceneComponent editSceneComponent(EditSceneModule editSceneModule) {
        return new EditSceneComponentImpl(editSceneModule);
      }

      @Override
      public LaunchAutomationIndexComponent launchAutomationIndexComponent(
          LaunchAutomationIndexModule launchAutomationIndexModule) {
        return new LaunchAutomationIndexComponentImpl(launchAutomationIndexModule);
      }

      @Override
      public LaunchSmartSetupComponent launchSmartSetupComponent(
          LaunchSmartSetupModule launchSmartSetupModule) {
        return new LaunchSmartSetupComponentImpl(launchSmartSetupModule);
      }

      /**
       * The second LearnMoreComponent, from the device_connect dialog package. Its component and
       * module types are written fully qualified because the simple names are already taken by the
       * recommender imports. Its method name keeps the package-derived prefix to stay distinct
       * from recommenderLearnMoreComponent.
       */
      @Override
      public com.bratelor.android.device_connect.dialog.di.component.LearnMoreComponent dialog_di_component_LearnMoreComponent(
          com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule learnMoreModule) {
        // Matches the dialog_di_component_ prefix of the method. Keep the two in step if either is
        // renamed, so the recommender and dialog variants stay separate.
        return new dialog_di_component_LearnMoreComponentImpl(learnMoreModule);
      }

      @Override
      public ManageDeviceHealthComponent manageDeviceHealthComponent(
          ManageDeviceHealthModule manageDeviceHealthModule) {
        return new ManageDeviceHealthComponentImpl(manageDeviceHealthModule);
      }

      @Override
      public InviteLocationUsersComponent inviteLocationUsersComponent(
          InviteLocationUsersModule inviteLocationUsersModule) {
        return new InviteLocationUsersComponentImpl(inviteLocationUsersModule);
      }

      @Override
      public ManageFavoritesComponent manageFavoritesComponent(
          ManageFavoritesModule manageFavoritesModule) {
        return new ManageFavoritesComponentImpl(manageFavoritesModule);
      }

      @Override
      public ManageFingerprintComponent manageFingerprintComponent(
          ManageFingerprintModule manageFingerprintModule) {
        return new ManageFingerprintComponentImpl(manageFingerprintModule);
      }

      @Override
      public MessagesComponent messagesComponent(MessagesModule messagesModule) {
        return new MessagesComponentImpl(messagesModule);
      }

      @Override
      public MonitoredRegionsComponent monitoredRegionsComponent(
          MonitoredRegionsModule monitoredRegionsModule) {
        return new MonitoredRegionsComponentImpl(monitoredRegionsModule);
      }

      @Override
      public NewUserComponent newUserComponent(NewUserModule newUserModule) {
        return new NewUserComponentImpl(newUserModule);
      }
    }
  }
}
