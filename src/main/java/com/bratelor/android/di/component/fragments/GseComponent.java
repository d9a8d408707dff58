/*
 * Declares a second Dagger subcomponent, installing ActivityModule, that exposes only the gse_v2
 * setup-flow children and two base-fragment injectors. Every method here has a twin with the same
 * types on FragmentComponent, so these child component types can hang under either parent. Dagger
 * generates a separate child implementation beneath each parent, resolved against that parent's
 * bindings. Which graph a screen is handed decides whether its child sees ActivityModule's or
 * FragmentModule's bindings.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.di.module.ActivityModule;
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

import dagger.Subcomponent;

/**
 * Unlike FragmentComponent, this graph installs ActivityModule itself and not FragmentModule. A
 * change to any gse_v2 child's dependencies therefore has to compile under both parents.
 */
@Subcomponent(modules = {
        ActivityModule.class,
})
public interface GseComponent {

    // Some parameter names here differ from the FragmentComponent versions. Parameter names have
    // no effect on the generated code; the return type and module type define each factory.
    HubConnectionScreenComponent createHubConnectionScreenComponent(HubConnectionScreenModule module);
    WelcomeBackComponent createWelcomeBackComponent(WelcomeBackModule welcomeBackModule);

    // There are four hub-activation children here. The fetch and Hive variants, reachable through
    // plus on FragmentComponent, have no factory on this graph.
    AdtHubActivationSuccessScreenComponent createAdtHubActivationSuccessScreenComponent(AdtHubActivationSuccessScreenModule module);
    HubActivationModuleComponent createHubActivationModuleComponent(HubActivationModuleModule module);
    HubActivationNoHubSuccessScreenComponent createHubActivationNoHubSuccessScreenComponent(HubActivationNoHubSuccessScreenModule hubActivationNoHubSuccessScreenModule);
    HubActivationSuccessScreenComponent createHubActivationSuccessScreenComponent(HubActivationSuccessScreenModule hubActivationSuccessScreenModule);

    // The hub-claim, invitee, location and region factories below each return a new child per
    // call, seeing ActivityModule's bindings plus the module passed in.
    HubClaimModuleComponent createHubClaimModuleComponent(HubClaimModuleModule module);
    HubClaimScreenComponent createHubClaimScreenComponent(HubClaimScreenModule module);

    InviteeConfirmationScreenComponent createInviteeConfirmationScreenComponent(InviteeConfirmationScreenModule module);
    InviteeModuleComponent createInviteeModuleComponent(InviteeModuleModule module);
    InviteeSetupScreenComponent createInviteeSetupScreenComponent(InviteeSetupScreenModule module);

    LocationEducationScreenComponent createLocationEducationScreenComponent(LocationEducationScreenModule module);
    LocationModuleComponent createLocationModuleComponent(LocationModuleModule module);
    LocationSetupScreenComponent createLocationSetupScreenComponent(LocationSetupScreenModule module);

    HasHubScreenComponent createHasHubScreenComponent(HasHubScreenModule module);
    RegionModuleComponent createRegionModuleComponent(RegionModuleModule module);
    RegionScreenComponent createRegionScreenComponent(RegionScreenModule module);

    // The same declared-type rule as on FragmentComponent applies. Only members of
    // BaseModuleFragment and its superclasses are injected, and a subclass's own @Inject fields
    // are skipped.
    void injectBaseModuleFragment(BaseModuleFragment baseModuleFragment);
    void injectBaseModuleScreenFragment(BaseModuleScreenFragment baseModuleScreenFragment);
}
