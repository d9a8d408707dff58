/*
 * Builds the screen sequence for adding a second location, using one of two fixed module lists:
 * one with a hub-claim step and one without. createCurrentInfo first looks at the region step's
 * stored result and switches the active list before it delegates to the base class.
 * createModuleInfo turns a module type into a fragment and tag. Several branches read results that
 * earlier modules saved through findData, so modules have to finish in list order. A missing
 * prerequisite result throws IllegalStateException instead of opening a half-configured screen.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.configuration.SecondLocationGseConfiguration;
import com.bratelor.android.gse_v2.module.data.HubClaimModuleData;
import com.bratelor.android.gse_v2.module.data.LocationModuleData;
import com.bratelor.android.gse_v2.module.data.RegionModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

public class SecondLocationFlowConductor extends ListModuleFlowConductor<SecondLocationGseConfiguration> {

    // Flow used when the selected region already has a hub that must be claimed
    private static final Module.ModuleType[] withHubModuleTypes = new Module.ModuleType[]{
            Module.ModuleType.REGION,
            Module.ModuleType.HUB_CLAIM,
            Module.ModuleType.LOCATION,
            Module.ModuleType.HUB_ACTIVATION,
    };

    /**
     * Default sequence, without HUB_CLAIM; it stays active until region data reports a hub.
     */
    private static final Module.ModuleType[] withoutHubModuleTypes = new Module.ModuleType[]{
            Module.ModuleType.REGION,
            Module.ModuleType.LOCATION,
            Module.ModuleType.HUB_ACTIVATION,
    };

    public SecondLocationFlowConductor(SecondLocationGseConfiguration configuration) {
        // No module has produced data yet at construction, so the shorter list is used until the
        // region result can decide.
        super(configuration, withoutHubModuleTypes);
    }

    @Override
    public Optional<ModuleInfo> createCurrentInfo() {
        // Pick the module list based on the region result once it is available
        RegionModuleData regionModuleData = getRegionModuleData().orNull();
        // Until the region module has stored data, the list set earlier stays in place. The check
        // runs on every call, so the list can switch in either direction if the region result
        // changes.
        if (regionModuleData != null) {
            // For example, hasHub() true gives four modules with HUB_CLAIM second, and false gives
            // three modules with LOCATION second.
            setModuleTypes(regionModuleData.hasHub() ? withHubModuleTypes : withoutHubModuleTypes);
        }

        return super.createCurrentInfo();
    }

    @Override
    protected Optional<ModuleInfo> createModuleInfo(Module.ModuleType moduleType) {
        // Returning absent here avoids switching on a null enum, which would throw
        // NullPointerException.
        if (moduleType == null) {
            return Optional.absent();
        }

        ModuleInfo info;

        switch (moduleType) {
            default: {
                // Types this class does not build, such as HUB_CLAIM, come from the base class;
                // its result may be null.
                info = super.createModuleInfo(moduleType).orNull();
                break;
            }
            case REGION: {
                // REGION needs only configuration values and no earlier module data, so it can be
                // built first.
                SecondLocationGseConfiguration configuration = getConfiguration();
                RegionArguments arguments = new RegionArguments(
                        configuration.getCurrentLocationId(),
                        configuration.getLocationIds());

                info = new ModuleInfo(RegionModuleFragment.newInstance(arguments), RegionModuleFragment.FRAGMENT_TAG);
                break;
            }
            case LOCATION: {
                RegionModuleData regionModuleData = getRegionModuleData().orNull();

                if (regionModuleData == null) {
                    throw new IllegalStateException("The Region module must be successfully completed before navigating to Location.");
                }

                LocationArguments.Builder argumentsBuilder = new LocationArguments.Builder();
                // An existing hub means the location comes from the claim result; otherwise only
                // the country picked in the region step is passed on.
                if (regionModuleData.hasHub()) {
                    HubClaimModuleData hubClaimModuleData = (HubClaimModuleData) findData(Module.ModuleType.HUB_CLAIM).orNull();

                    if (hubClaimModuleData == null) {
                        throw new IllegalStateException("The Hub Claim module must be successfully completed before navigating to Location for an existing location.");
                    }

                    argumentsBuilder.setLocation(hubClaimModuleData.getLocation());
                } else {
                    argumentsBuilder.setCountry(regionModuleData.getSelectedRegion());
                }

                info = new ModuleInfo(LocationModuleFragment.newInstance(argumentsBuilder.build()), LocationModuleFragment.className);
                break;
            }
            case HUB_ACTIVATION: {
                HubClaimModuleData hubClaimModuleData = (HubClaimModuleData) findData(Module.ModuleType.HUB_CLAIM).orNull();

                HubActivationArguments arguments;

                // On the hub-less path there is no claim data, so the location module's result is
                // used and the hub argument is null.
                if (hubClaimModuleData == null) {
                    LocationModuleData locationModuleData = (LocationModuleData) findData(Module.ModuleType.LOCATION).orNull();

                    if (locationModuleData == null) {
                        throw new IllegalStateException("The Hub Activation module requires Hub Claim module data" +
                                "or Location module data");
                    }

                    arguments = new HubActivationArguments(locationModuleData.getLocation(), null);
                } else {
                    arguments = new HubActivationArguments(
                            hubClaimModuleData.getLocation(),
                            hubClaimModuleData.getHub()
                    );
                }

                info = new ModuleInfo(HubActivationModuleFragment.newInstance(arguments),
                        HubActivationModuleFragment.className);
                break;
            }
        }

        // fromNullable covers the default branch, where the base class may return nothing.
        return Optional.fromNullable(info);
    }

    private Optional<RegionModuleData> getRegionModuleData() {
        // The cast throws ClassCastException if data stored under REGION is of another type.
        return Optional.fromNullable((RegionModuleData) findData(Module.ModuleType.REGION).orNull());
    }
}
