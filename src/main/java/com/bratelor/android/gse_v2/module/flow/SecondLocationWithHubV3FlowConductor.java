/*
 * Builds the screen sequence for adding a second location when a separate hub-selection step
 * decides whether a hub must be claimed. Two fixed module lists are used, and both run REGION then
 * HUB_SELECTION. createCurrentInfo switches between them from the hub-selection result before it
 * delegates to the base class. createModuleInfo builds each fragment from configuration or from
 * results that earlier modules saved through findData. So the order REGION, HUB_SELECTION,
 * optional HUB_CLAIM, LOCATION must hold, and a missing prerequisite throws IllegalStateException.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionArguments;
import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.configuration.SecondLocationGseConfiguration;
import com.bratelor.android.gse_v2.module.data.HubClaimModuleData;
import com.bratelor.android.gse_v2.module.data.HubSelectionModuleData;
import com.bratelor.android.gse_v2.module.data.LocationModuleData;
import com.bratelor.android.gse_v2.module.data.RegionModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

public class SecondLocationWithHubV3FlowConductor extends ListModuleFlowConductor<SecondLocationGseConfiguration> {

    // Flow used when the hub selection reports an existing hub that must be claimed
    private static final Module.ModuleType[] withHubV3ModuleTypes = new Module.ModuleType[]{
            Module.ModuleType.REGION,
            Module.ModuleType.HUB_SELECTION,
            Module.ModuleType.HUB_CLAIM,
            Module.ModuleType.LOCATION,
            Module.ModuleType.HUB_ACTIVATION,
    };

    /**
     * Default list without HUB_CLAIM; it stays active until hub-selection data says a hub exists.
     */
    private static final Module.ModuleType[] withoutHubV3ModuleTypes = new Module.ModuleType[]{
            Module.ModuleType.REGION,
            Module.ModuleType.HUB_SELECTION,
            Module.ModuleType.LOCATION,
            Module.ModuleType.HUB_ACTIVATION,
    };

    public SecondLocationWithHubV3FlowConductor(SecondLocationGseConfiguration configuration) {
        // Nothing has been selected yet when the conductor is built, so it starts with the
        // hub-less list.
        super(configuration, withoutHubV3ModuleTypes);
    }

    @Override
    public Optional<ModuleInfo> createCurrentInfo() {
        // Pick the module list based on the hub selection result once it is available
        HubSelectionModuleData hubSelectionModuleData = getHubSelectionModuleData().orNull();
        // Only the hub-selection result drives the switch; the region result does not. Until
        // selection data exists, the list set earlier stays in place.
        if (hubSelectionModuleData != null) {
            // For example, hasHub() true gives five modules with HUB_CLAIM third, and false gives
            // four modules with LOCATION third.
            setModuleTypes(hubSelectionModuleData.hasHub() ? withHubV3ModuleTypes : withoutHubV3ModuleTypes);
        }

        return super.createCurrentInfo();
    }

    @Override
    protected Optional<ModuleInfo> createModuleInfo(Module.ModuleType moduleType) {
        // Returning absent here avoids a NullPointerException from switching on a null enum.
        if (moduleType == null) {
            return Optional.absent();
        }

        ModuleInfo info;

        switch (moduleType) {
            default: {
                // Unlisted types here, such as HUB_CLAIM, come from the base class and may yield
                // null.
                info = super.createModuleInfo(moduleType).orNull();
                break;
            }
            case REGION: {
                // REGION is built from configuration alone, so it does not depend on any earlier
                // module.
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

                HubSelectionModuleData hubSelectionModuleData = getHubSelectionModuleData().orNull();
                // LOCATION needs both region and hub-selection results: the selection decides
                // which branch runs, and the region result supplies the country.
                if (hubSelectionModuleData == null) {
                    throw new IllegalStateException("The Hub Selection Module module must be successfully " +
                            "completed before navigating to Location.");
                }

                LocationArguments.Builder argumentsBuilder = new LocationArguments.Builder();
                // With an existing hub, the location comes from the claim result and the region's
                // country is ignored; otherwise only the selected region is passed.
                if (hubSelectionModuleData.hasHub()) {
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
            case HUB_SELECTION: {
                // The selection screen always gets the same arguments, built with the flag false,
                // and reads nothing from earlier modules.
                info = new ModuleInfo(HubSelectionModuleFragment.newInstance(new HubSelectionArguments(false)),
                        HubSelectionModuleFragment.CLASS_NAME);

                break;
            }
            case HUB_ACTIVATION: {
                HubClaimModuleData hubClaimModuleData = (HubClaimModuleData) findData(Module.ModuleType.HUB_CLAIM).orNull();

                HubActivationArguments arguments;

                // On the hub-less path no claim data exists, so the location module's result is
                // used with a null hub.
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

    private Optional<HubSelectionModuleData> getHubSelectionModuleData() {
        // The cast throws ClassCastException if data stored under HUB_SELECTION is of another
        // type.
        return Optional.fromNullable((HubSelectionModuleData) findData(Module.ModuleType.HUB_SELECTION).orNull());
    }

    private Optional<RegionModuleData> getRegionModuleData() {
        return Optional.fromNullable((RegionModuleData) findData(Module.ModuleType.REGION).orNull());
    }
}
