/*
 * Holds the state of the region step of a setup flow: the chosen region, whether a hub exists, and
 * the RegionArguments. The same instance is handed to RegionModuleModule twice, once as
 * HasHubProvider and once as SelectedRegionProvider, so code behind that module can write hasHub
 * and selectedRegion through the setters. HasHubScreenFragment also reaches it as its parent
 * fragment. getModuleData packs the state into RegionModuleData, and the @State fields carry it
 * across re-creation through RegionModuleFragment$$Icepick.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.os.Bundle;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.RegionModuleModule;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.RegionModulePresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionModulePresenter;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.data.RegionModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HasHubProvider;
import com.bratelor.android.gse_v2.provider.SelectedRegionProvider;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.country.Country;

public class RegionModuleFragment extends BaseModuleFragment implements RegionModulePresentation, HasHubProvider, SelectedRegionProvider {

    public static final String FRAGMENT_TAG = RegionModuleFragment.class.getName();

    public static RegionModuleFragment newInstance(final RegionArguments regionArguments) {
        final RegionModuleFragment regionModuleFragment = new RegionModuleFragment();
        // Sets the field directly instead of using an arguments Bundle, so after re-creation the
        // value survives only through @State saving.
        regionModuleFragment.regionArguments = regionArguments;
        return regionModuleFragment;
    }

    @Inject RegionModulePresenter presenter;

    @State Country selectedRegion;
    /**
     * Starts as true and changes only through setHasHub, so the module reports a hub unless the
     * user answers otherwise.
     */
    @State boolean hasHub = true; 
    @State RegionArguments regionArguments;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // this is passed for both module parameters because this fragment implements both provider
        // interfaces.
        fragmentComponent.createRegionModuleComponent(new RegionModuleModule(this, this)).inject(this);
    }

    @Override
    public ModuleData getModuleData() {
        // regionArguments must be non-null here; getRegionCode() is an optional whose orNull
        // yields null when it is absent, so RegionModuleData may get a null region code.
        return new RegionModuleData(selectedRegion, hasHub, regionArguments.getRegions(), regionArguments.getRegionCode().orNull());
    }

    @Override
    public com.bratelor.android.gse_v2.module.Module.ModuleType getModuleType() {
        return com.bratelor.android.gse_v2.module.Module.ModuleType.REGION;
    }

    @Override
    public void setHasHub(boolean hasHub) {
        this.hasHub = hasHub;
    }

    @Override
    public void showNoModuleMessage() {
        // Shows the region screen with the same RegionArguments this module holds.
        showScreen(new ModuleScreenInfo(RegionScreenFragment.newInstance(regionArguments), RegionScreenFragment.TAG));
    }

    @Override
    public void setSelectedRegion(Country selectedRegion) {
        this.selectedRegion = selectedRegion;
    }
}
