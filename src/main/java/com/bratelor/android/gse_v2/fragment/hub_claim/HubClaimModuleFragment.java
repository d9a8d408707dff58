/*
 * Hosts the hub-claim flow as a module: it shows the claim screen for its arguments and collects
 * the Hub and Location that child screens pass back through the HubProvider and LocationProvider
 * setters. The presenter is injected through a component built from this fragment and its
 * HubClaimArguments, then registered in onCreate, and it drives showClaimArguments. When the flow
 * ends, getModuleData packs the stored hub and location into HubClaimModuleData, so both setters
 * must have been called before then. All three fields are @State, so they survive recreation.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.di.module.HubClaimModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.data.HubClaimModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

/**
 * This module allows users to claim Hubs by entering a verification code.
 *
 * NOTE: The HubProvider has to be set by screens in this module in order to provide the FenreRo Hub object to the final gse module
 */
public class HubClaimModuleFragment extends BaseModuleFragment implements HubClaimModulePresentation,
                                                                         HubProvider,
                                                                         LocationProvider {

    public static final String className = HubClaimModuleFragment.class.getName();

    @Inject
    HubClaimModulePresenter presenter;

    /**
     * Set by a child screen through setHub; while it is null, getHub is absent and getModuleData
     * throws.
     */
    @State Hub hub;
    @State HubClaimArguments hubClaimArguments;
    /**
     * Set by a child screen through setLocation; getModuleData needs it to be non-null.
     */
    @State Location location;

    public static HubClaimModuleFragment newInstance(HubClaimArguments hubClaimArguments) {
        HubClaimModuleFragment hubClaimModuleFragment = new HubClaimModuleFragment();
        hubClaimModuleFragment.hubClaimArguments = hubClaimArguments;
        return hubClaimModuleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering right after super.onCreate relies on the presenter already being injected at
        // this point.
        registerPresenter(presenter);
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // The fragment itself fills two of the module's arguments, next to the hubClaimArguments
        // stored when this runs, so the component sees exactly those arguments.
        fragmentComponent.createHubClaimModuleComponent(new HubClaimModuleModule(this, this, hubClaimArguments)).inject(this);
    }

    @Override
    public void showClaimArguments(HubClaimArguments hubClaimArguments) {
        // Each call builds a new claim screen and tags it with its class name for the module's
        // screen navigation.
        final HubClaimScreenFragment hubClaimScreenFragment = HubClaimScreenFragment.newInstance(hubClaimArguments);
        final ModuleScreenInfo moduleScreenInfo = new ModuleScreenInfo(hubClaimScreenFragment,
                                                                       HubClaimScreenFragment.className);
        showScreen(moduleScreenInfo);
    }

    @Override
    public ModuleData getModuleData() {
        // The hub is checked before the location, so when both are missing only the hub message is
        // reported.
        if(hub == null) {
            throw new IllegalStateException("The Hub Claim module cannot be completed without a screen storing a Hub object via HubProvider.setHub()");
        }

        if(location == null) {
            throw new IllegalStateException("The Hub Claim module cannot be completed without a screen storing a Location object via LocationProvider.setLocation()");
        }

        return new HubClaimModuleData(hub, location);
    }

    @Override
    public ModuleType getModuleType() {
        return ModuleType.HUB_CLAIM;
    }

    @Override
    public Optional<Hub> getHub() {
        // Absent until a child screen calls setHub; a later setHub(null) makes it absent again.
        return Optional.fromNullable(hub);
    }

    // HubProvider Implementation

    @Override
    public void setHub(Hub hub) {
        // Overwrites any earlier hub, and passing null clears it.
        this.hub = hub;
    }

    // LocationProvider Implementation

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }
}
