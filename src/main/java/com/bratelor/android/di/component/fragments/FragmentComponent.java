/*
 * Declares a Dagger subcomponent whose graph, built from FragmentModule plus whatever its parent
 * supplies, is the hub for screen-level dependency injection. Callers use it in two ways. Factory
 * methods take a feature module and return a child subcomponent that inherits every binding
 * visible here. Void members-injection methods fill the @Inject members of an object that already
 * exists. It also inherits the methods of four other interfaces, so PageComponent's injectors are
 * resolved against this graph, not against PageComponent's own module list. Dagger generates the
 * implementation at compile time, so a binding that no reachable module provides fails the build,
 * not a running screen.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.account.fragment.di.NewUserComponent;
import com.bratelor.android.account.fragment.di.NewUserModule;
import com.bratelor.android.account.samsung.fragment.di.component.ConfirmFullNameComponent;
import com.bratelor.android.account.samsung.fragment.di.component.SamsungAccountAlreadyExistComponent;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.component.UpgradeMonitoringServiceCallToActionComponent;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule;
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
import com.bratelor.android.apptransition.fragment.di.component.DownloadApComponent;
import com.bratelor.android.apptransition.fragment.di.component.NewBrateLorStartComponent;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;
import com.bratelor.android.automations.AutomationIndexFragment;
import com.bratelor.android.automations.di.LaunchAutomationIndexComponent;
import com.bratelor.android.automations.di.LaunchAutomationIndexModule;
import com.bratelor.android.automations.routine.di.RoutineIndexComponent;
import com.bratelor.android.automations.routine.di.RoutineIndexModule;
import com.bratelor.android.automations.smartapp.di.SmartAppsComponent;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule;
import com.bratelor.android.battery.di.component.DozeComponent;
import com.bratelor.android.battery.di.module.DozeModule;
import com.bratelor.android.dashboard.fragment.di.component.DashboardComponent;
import com.bratelor.android.dashboard.fragment.di.component.ManageFavoritesComponent;
import com.bratelor.android.dashboard.fragment.di.component.WallpaperPickerComponent;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;
import com.bratelor.android.dashboard.fragment.di.module.WallpaperPickerModule;
import com.bratelor.android.device_connect.dialog.di.component.LearnMoreComponent;
import com.bratelor.android.device_connect.dialog.di.module.LearnMoreModule;
import com.bratelor.android.devicehealth.fragment.di.component.ManageDeviceHealthComponent;
import com.bratelor.android.devicehealth.fragment.di.module.ManageDeviceHealthModule;
import com.bratelor.android.di.module.FragmentModule;
import com.bratelor.android.family.FamilyIndexFragment;
import com.bratelor.android.fingerprint.fragment.di.component.ManageFingerprintComponent;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.gse.GettingStartedHubCodeHelpFragment;
import com.bratelor.android.gse.PrivacyPolicyFragment;
import com.bratelor.android.gse.GettingStartedHubFirmwareStepFragment;
import com.bratelor.android.kitgse.GettingStartedKitHTMLFragment;
import com.bratelor.android.kitgse.GettingStartedKitIntroFragment;
import com.bratelor.android.plus.PlusRecentlyConnectedFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedExtendEducateFragment;
import com.bratelor.android.gse.SelectRegionFragment;
import com.bratelor.android.fragments.RequestExtendFragment;
import com.bratelor.android.gse.GettingStartedHubConnectedFragment;
import com.bratelor.android.gse.GettingStartedHubDayZeroStepFragment;
import com.bratelor.android.gse.GettingStartedJoinScreenFragment;
import com.bratelor.android.gse.GettingStartedLocationStepFragment;
import com.bratelor.android.gse.GettingStartedPairingComplete;
import com.bratelor.android.gse.GettingStartedInviteeStartStep;
import com.bratelor.android.gse.GettingStartedHubCodeStepFragment;
import com.bratelor.android.gse.hive.HiveConnectFragment;
import com.bratelor.android.gse.hive.HiveLocationSetupFragment;
import com.bratelor.android.fragments.location.CreateLocationFragment;
import com.bratelor.android.fragments.location.AddModeFragment;
import com.bratelor.android.fragments.location.UpdateModeFragment;
import com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.fragments.support.AboutPageFragment;
import com.bratelor.android.fragments.support.HelpUsDebugFragment;
import com.bratelor.android.fragments.support.SupportFragment;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.di.component.HubConnectionScreenComponent;
import com.bratelor.android.gse_v2.fragment.common.di.component.WelcomeBackComponent;
import com.bratelor.android.gse_v2.fragment.common.di.module.HubConnectionScreenModule;
import com.bratelor.android.gse_v2.fragment.common.di.module.WelcomeBackModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.AdtHubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationNoHubSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.component.HubActivationSuccessScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.AdtHubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.component.HubClaimModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.component.HubClaimScreenComponent;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeConfirmationScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeModuleComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.component.InviteeSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeConfirmationScreenModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeModuleModule;
import com.bratelor.android.gse_v2.fragment.invitee.di.module.InviteeSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationEducationScreenComponent;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationModuleComponent;
import com.bratelor.android.gse_v2.fragment.location.di.component.LocationSetupScreenComponent;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationEducationScreenModule;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationModuleModule;
import com.bratelor.android.gse_v2.fragment.location.di.module.LocationSetupScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.component.HasHubScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionModuleComponent;
import com.bratelor.android.gse_v2.fragment.region.di.component.RegionScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionScreenModule;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.component.HubV3DiscoveryComponent;
import com.bratelor.android.gse_v2.bluetooth.fragment.di.module.HubV3DiscoveryModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.component.HubSelectionModuleComponent;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule;
import com.bratelor.android.gse_v2.fragment.region.di.component.AppUpdateScreenComponent;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule;
import com.bratelor.android.image.ImageViewerFragment;
import com.bratelor.android.image.SmartAppImagesFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.join.GeneralPairingFragment;
import com.bratelor.android.location_sharing.fragment.di.component.InviteLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.component.ManageLocationUsersComponent;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;
import com.bratelor.android.myaccount.fragment.di.component.ChangePasswordComponent;
import com.bratelor.android.myaccount.fragment.di.component.MonitoredRegionsComponent;
import com.bratelor.android.myaccount.fragment.di.component.SettingsComponent;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;
import com.bratelor.android.myaccount.fragment.di.module.MonitoredRegionsModule;
import com.bratelor.android.myaccount.fragment.di.module.SettingsModule;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.notification.fragment.di.component.ActivityFeedComponent;
import com.bratelor.android.notification.fragment.di.component.MessagesComponent;
import com.bratelor.android.notification.fragment.di.module.ActivityFeedModule;
import com.bratelor.android.notification.fragment.di.module.MessagesModule;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.fragment.SmartSetupFragment;
import com.bratelor.android.plus.fragment.di.component.LaunchSmartSetupComponent;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;
import com.bratelor.android.recommender.select.fragment.di.component.SelectRecommendationsComponent;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.rooms.details.di.component.RoomDetailsComponent;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;
import com.bratelor.android.rooms.index.EditRoomsFragment;
import com.bratelor.android.scenes.fragment.di.component.EditDeviceConfigurationComponent;
import com.bratelor.android.scenes.fragment.di.component.EditSceneComponent;
import com.bratelor.android.scenes.fragment.di.component.SceneIconSelectComponent;
import com.bratelor.android.scenes.fragment.di.component.ScenesIndexComponent;
import com.bratelor.android.scenes.fragment.di.component.SelectDeviceConfigurationsComponent;
import com.bratelor.android.scenes.fragment.di.component.SheetAttributeItemDialogComponent;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;
import com.bratelor.android.whats_new.fragment.di.component.WhatsNewComponent;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineComponent;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule;

import dagger.Subcomponent;

@Subcomponent(modules = {FragmentModule.class})
public interface FragmentComponent extends AccountComponent, AdtComponent, DialogComponent, PageComponent {

    // Each create...(Module) method has the same contract. The caller builds the module instance,
    // and Dagger wires a new child graph that sees this component's bindings plus that module's.
    // Every call returns a fresh child, so objects scoped inside the child are not shared between
    // two calls, even with equal modules.
    NewUserComponent createNewUserComponent(NewUserModule module);

    // The two account screens get separate children. An object bound only in ConfirmFullNameModule
    // cannot be injected through the SamsungAccountAlreadyExist child, and the reverse holds too.
    ConfirmFullNameComponent createConfirmFullNameComponent(ConfirmFullNameModule module);
    SamsungAccountAlreadyExistComponent createSamsungAccountAlreadyExistComponent(SamsungAccountAlreadyExistModule module);

    // Dagger's generated factory code checks the module argument for null, so a null module fails
    // with a NullPointerException before any child graph is built.
    UpgradeMonitoringServiceCallToActionComponent createUpgradeMonitoringServiceCallToActionComponent(UpgradeMonitoringServiceCallToActionModule module);

    // There are seven app-migration factories, one per screen. Each child resolves shared
    // dependencies from this graph, so a singleton-style object provided above is shared by all
    // seven, while anything bound in one module stays private to that child.
    AppMigrationCompleteComponent createAppMigrationCompleteComponent(AppMigrationCompleteModule module);

    AppMigrationDeprecationNoticeComponent createAppMigrationDeprecationNoticeComponent(AppMigrationDeprecationNoticeModule module);

    AppMigrationErrorsComponent createAppMigrationErrorsComponent(AppMigrationErrorsModule module);

    AppMigrationInfoComponent createAppMigrationInfoComponent(AppMigrationInfoModule module);

    AppMigrationInviteeCompleteComponent createAppMigrationInviteeCompleteComponent(AppMigrationInviteeCompleteModule module);

    AppMigrationNextStepsComponent createAppMigrationNextStepsComponent(AppMigrationNextStepsModule module);

    AppMigrationProcessComponent createAppMigrationProcessComponent(AppMigrationProcessModule module);

    // The three app-transition factories below follow the same pattern. A DownloadAppModule
    // instance yields a DownloadApComponent, and the mismatch of the two names has no effect on
    // Dagger.
    AreYouReadyComponent createAreYouReadyComponent(AreYouReadyModule module);

    DownloadApComponent createDownloadApComponent(DownloadAppModule module);

    NewBrateLorStartComponent createNewBrateLorStartComponent(NewBrateLorStartModule module);

    // Three automation children are created separately. None of them is created by
    // injectAutomationIndexFragment further down, which only fills fields on an existing fragment.
    LaunchAutomationIndexComponent createLaunchAutomationIndexComponent(LaunchAutomationIndexModule module);
    RoutineIndexComponent createRoutineIndexComponent(RoutineIndexModule module);
    SmartAppsComponent createSmartAppsComponent(SmartAppsModule module);

    // The doze child is created on demand, like the others. Nothing is built until this method is
    // called.
    DozeComponent createDozeComponent(DozeModule module);

    // The dashboard, favorites and wallpaper children each receive their own module. Bindings in
    // DashboardModule are not visible to the other two unless they are provided in FragmentModule
    // or above.
    DashboardComponent createDashboardComponent(DashboardModule module);
    ManageFavoritesComponent createManageFavoritesComponent(ManageFavoritesModule module);
    WallpaperPickerComponent createWallpaperPickerComponent(WallpaperPickerModule module);

    // This LearnMoreComponent is the type imported from device_connect. A second, same-named type
    // in this package is reached through a plus overload further down, which is why that one is
    // written with its full package name.
    LearnMoreComponent createLearnMoreComponent(LearnMoreModule module);

    ManageDeviceHealthComponent createManageDeviceHealthComponent(ManageDeviceHealthModule module);

    ManageFingerprintComponent createManageFingerprintComponent(ManageFingerprintModule module);
    
    // The discovery factory and the two hub-selection factories have no counterpart on
    // GseComponent, so changing their dependencies only has to satisfy this graph.
    HubV3DiscoveryComponent createHubV3DiscoveryComponent(HubV3DiscoveryModule module);
    HubSelectionComponent createHubSelectionComponent(HubSelectionModule module);
    HubSelectionModuleComponent createHubSelectionModuleComponent(HubSelectionModuleModule module);
    
    // The app-update child is imported from the region package but, unlike the region factories
    // after it, is not also declared on GseComponent.
    AppUpdateScreenComponent createAppUpdateScreenComponent(AppUpdateScreenModule module);
    // Each factory from here through createWelcomeBackComponent is also declared on GseComponent
    // with the same return and module types. Dagger generates a separate child implementation
    // under each parent, so a new dependency of any of these children must be satisfiable from
    // both FragmentComponent's graph and GseComponent's graph, or one of the two fails to compile.
    HasHubScreenComponent createHasHubScreenComponent(HasHubScreenModule module);
    RegionModuleComponent createRegionModuleComponent(RegionModuleModule module);
    RegionScreenComponent createRegionScreenComponent(RegionScreenModule module);
    LocationEducationScreenComponent createLocationEducationScreenComponent(LocationEducationScreenModule module);
    LocationModuleComponent createLocationModuleComponent(LocationModuleModule module);
    LocationSetupScreenComponent createLocationSetupScreenComponent(LocationSetupScreenModule module);
    HubClaimModuleComponent createHubClaimModuleComponent(HubClaimModuleModule module);
    HubClaimScreenComponent createHubClaimScreenComponent(HubClaimScreenModule module);
    HubConnectionScreenComponent createHubConnectionScreenComponent(HubConnectionScreenModule module);
    HubActivationModuleComponent createHubActivationModuleComponent(HubActivationModuleModule module);
    HubActivationSuccessScreenComponent createHubActivationSuccessScreenComponent(HubActivationSuccessScreenModule module);
    HubActivationNoHubSuccessScreenComponent createHubActivationNoHubSuccessScreenComponent(HubActivationNoHubSuccessScreenModule module);
    AdtHubActivationSuccessScreenComponent createAdtHubActivationSuccessScreenComponent(AdtHubActivationSuccessScreenModule module);
    InviteeModuleComponent createInviteeModuleComponent(InviteeModuleModule module);
    InviteeSetupScreenComponent createInviteeSetupScreenComponent(InviteeSetupScreenModule module);
    InviteeConfirmationScreenComponent createInviteeConfirmationScreenComponent(InviteeConfirmationScreenModule module);
    WelcomeBackComponent createWelcomeBackComponent(WelcomeBackModule module);
    // Members injection is resolved against the declared parameter type. Dagger fills the @Inject
    // members of BaseModuleFragment and its superclasses, but not fields declared only in a
    // subclass, even when a subclass instance is passed. A subclass that adds its own @Inject
    // fields needs a method that names it, or a child component.
    void injectBaseModuleFragment(BaseModuleFragment target);
    // The same declared-type rule applies to BaseModuleScreenFragment. The target's injected
    // fields stay null until this call has run, so it must come before they are first read.
    void injectBaseModuleScreenFragment(BaseModuleScreenFragment target);

    // Inviting and managing location users are separate children, each built from its own module
    // instance.
    InviteLocationUsersComponent createInviteLocationUsersComponent(InviteLocationUsersModule module);
    ManageLocationUsersComponent createManageLocationUsersComponent(ManageLocationUsersModule module);

    // The three account-settings children each see this graph's bindings plus their own module,
    // and nothing from their siblings.
    ChangePasswordComponent createChangePasswordComponent(ChangePasswordModule module);
    MonitoredRegionsComponent createMonitoredRegionsComponent(MonitoredRegionsModule module);
    SettingsComponent createSettingsComponent(SettingsModule module);

    // The activity feed and messages get separate children. NotificationTabFragment, injected
    // directly below, does not build either of them.
    ActivityFeedComponent createActivityFeedComponent(ActivityFeedModule module);
    MessagesComponent createMessagesComponent(MessagesModule module);

    // The smart-setup child is created here. SmartSetupFragment is also injected directly further
    // down, so the two routes can supply different sets of bindings.
    LaunchSmartSetupComponent createLaunchSmartSetupComponent(LaunchSmartSetupModule module);

    SelectRecommendationsComponent createSelectRecommendationsComponent(SelectRecommendationsModule module);

    // plus is an overloaded factory name. Java tells the overloads apart only by the module
    // parameter type, and Dagger ignores the method name, so each one behaves like any
    // create...(Module) method.
    RecommendationsComponent plus(com.bratelor.android.di.module.RecommendationsModule module);

    // Both types are written with full names because the simple names LearnMoreComponent and
    // LearnMoreModule already refer to the imported device_connect types. This overload returns
    // the other, same-named component with its own module.
    com.bratelor.android.di.component.fragments.LearnMoreComponent plus(com.bratelor.android.di.module.LearnMoreModule module);

    // The fetch and Hive hub-activation children are reached only through plus, and are written
    // with full names, not imported. Unlike the four hub-activation factories above, they have no
    // counterpart on GseComponent.
    com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenComponent plus(com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule module);

    com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenComponent plus(com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenModule module);

    // The room-details child is created per call. Two room screens built from two calls each hold
    // their own scoped objects.
    RoomDetailsComponent createRoomDetailsComponent(RoomDetailsModule module);

    // There are six scene-editing factories. All of them except
    // createSheetAttributeItemDialogComponent require a caller-built module.
    EditDeviceConfigurationComponent createEditDeviceConfigurationComponent(EditDeviceConfigurationModule module);
    EditSceneComponent createEditSceneComponent(EditSceneModule module);
    // The parameter is named differently from its neighbours, which has no effect on the generated
    // code.
    SceneIconSelectComponent createSceneIconSelectComponent(SceneIconSelectModule sceneIconSelectModule);
    ScenesIndexComponent createScenesIndexComponent(ScenesIndexModule module);
    SelectDeviceConfigurationsComponent createSelectDeviceConfigurationsComponent(SelectDeviceConfigurationsModule module);
    // This factory takes no module. Dagger may leave out a factory parameter when it can build
    // every module of the child itself, for example a module with a no-argument constructor or
    // only static or abstract provisions, so the caller passes nothing in when creating this
    // child.
    SheetAttributeItemDialogComponent createSheetAttributeItemDialogComponent();

    // The what's-new child is built from its module like the others and inherits everything this
    // graph provides.
    WhatsNewComponent createWhatsNewComponent(WhatsNewModule module);

    // The two widget children are created independently, so an object bound in
    // RoutineWidget1x1LocationModule is not visible through the routine child, and the reverse
    // holds too.
    RoutineWidget1x1LocationComponent createRoutineWidget1x1LocationComponent(RoutineWidget1x1LocationModule module);
    RoutineWidget1x1RoutineComponent createRoutineWidget1x1RoutineComponent(RoutineWidget1x1RoutineModule module);

    // From here on, each method returns nothing. It fills the given object in place, so the caller
    // keeps the instance it passed. Dagger ignores the method name and looks only at the single
    // parameter type.
    void injectCanopyWebViewFragment(CanopyWebViewFragment canopyWebViewFragment);

    // This overloaded inject, and the ones for SolutionIndexFragment, AddModeFragment and
    // UpdateModeFragment, are chosen by Java at compile time from the argument's static type. A
    // reference typed as a plain fragment matches none of them and will not compile, so the caller
    // must hold the concrete type.
    void inject(FamilyIndexFragment familyIndexFragment);

    // SolutionIndexFragment is named by its full package, not imported. Otherwise it is an
    // ordinary members-injection target.
    void inject(com.bratelor.android.solution.SolutionIndexFragment solutionIndexFragment);

    // Calling this fills the automation index fragment's fields. It does not create any of the
    // three automation children declared earlier.
    void injectAutomationIndexFragment(AutomationIndexFragment target);
    // Only members declared on BaseFragment and its superclasses are filled. If a subclass
    // instance that has its own injector here is passed to this method instead, its own @Inject
    // fields stay null.
    void injectBaseFragment(BaseFragment target);
    void injectHomeIndexFragment(HomeIndexFragment target);
    void injectIconChooserFragment(IconChooserFragment target);
    // The getting-started, Hive, location and mode fragments below are injected directly from this
    // graph, not through a child component. Any binding they need must therefore come from
    // FragmentModule or the parent graph.
    void injectGettingStartedHubCodeHelpFragment(GettingStartedHubCodeHelpFragment target);
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment target);
    void injectGettingStartedHubFirmwareStepFragment(GettingStartedHubFirmwareStepFragment target);
    void injectGettingStartedExtendEducateFragment(GettingStartedExtendEducateFragment target);
    void injectSelectRegionFragment(SelectRegionFragment target);
    void injectGettingStartedKitIntroFragment(GettingStartedKitIntroFragment target);
    void injectPlusRecentlyConnectedFragment(PlusRecentlyConnectedFragment target);
    void injectGettingStartedKitHTMLFragment(GettingStartedKitHTMLFragment target);
    void injectGettingStartedHubConnectedFragment(GettingStartedHubConnectedFragment target);
    void injectGettingStartedHubDayZeroStepFragment(GettingStartedHubDayZeroStepFragment target);
    void injectGettingStartedJoinScreenFragment(GettingStartedJoinScreenFragment target);
    void injectGettingStartedLocationStepFragment(GettingStartedLocationStepFragment target);
    void injectGettingStartedPairingComplete(GettingStartedPairingComplete target);
    void injectGettingStartedInviteeStartStep(GettingStartedInviteeStartStep target);
    void injectGettingStartedHubCodeStepFragment(GettingStartedHubCodeStepFragment target);
    void injectHiveConnectFragment(HiveConnectFragment target);
    void injectHiveLocationSetupFragment(HiveLocationSetupFragment target);
    // CreateLocationFragment uses a named injector, while its neighbours AddModeFragment and
    // UpdateModeFragment use overloads of inject. Both styles are wired the same way.
    void injectCreateLocationFragment(CreateLocationFragment target);
    void inject(AddModeFragment target);
    void inject(UpdateModeFragment target);
    void injectGettingStartedTvAllDoneFragment(GettingStartedTvAllDoneFragment target);
    // The shop web view is injected directly, like CanopyWebViewFragment above. Neither has a
    // child component of its own.
    void injectShopWebViewFragment(ShopWebViewFragment shopWebViewFragment);
    void injectRequestExtendFragment(RequestExtendFragment target);

    // The three support screens are injected directly from this graph.
    void injectAboutPageFragment(AboutPageFragment target);
    void injectHelpUsDebugFragment(HelpUsDebugFragment target);
    void injectSupportFragment(SupportFragment target);

    // The geofence debug tools are injected like any other direct target. Until this call runs,
    // the fragment's @Inject fields are null.
    void injectGeofenceDebugToolsFragment(GeofenceDebugToolsFragment target);

    // The two image fragments get separate injectors because injection is keyed on the declared
    // type. One method for a shared supertype would skip each one's own fields.
    void injectImageViewerFragment(ImageViewerFragment target);
    void injectSmartAppImagesFragment(SmartAppImagesFragment target);

    // The two pairing fragments also have separate injectors, for the same declared-type reason.
    void injectCapabilityPairingFragment(CapabilityPairingFragment capabilityPairingFragment);

    void injectGeneralPairingFragment(GeneralPairingFragment generalPairingFragment);

    // This fills the notification tab's own fields only. It does not create the activity-feed or
    // messages children declared above.
    void injectNotificationTabFragment(NotificationTabFragment notificationTabFragment);

    void injectEmbeddedWebViewPageFragment(EmbeddedWebViewPageFragment embeddedWebViewPageFragment);

    // PlusModuleFragment and SmartSetupFragment are injected directly from this graph.
    void injectPlusModuleFragment(PlusModuleFragment plusModuleFragment);

    void injectSmartSetupFragment(SmartSetupFragment smartSetupFragment);

    // This fills the edit-rooms fragment's fields from this graph. It is separate from the
    // room-index child that LocationComponent creates.
    void injectEditRoomsFragment(EditRoomsFragment editRoomsFragment);
}
