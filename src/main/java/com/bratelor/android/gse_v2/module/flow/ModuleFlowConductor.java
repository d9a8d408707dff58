/*
 * Base for flow conductors: it keeps the configuration and an ordered list of module results, and
 * turns a ModuleType into the fragment and tag to show. Subclasses choose the current type in
 * createCurrentInfo, while createModuleInfo pulls each module's inputs from earlier results
 * through findData. Results therefore have to be added in completion order before the next screen
 * is requested, and a missing prerequisite raises IllegalStateException.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.hub_activation.HubActivationModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionArguments;
import com.bratelor.android.gse_v2.fragment.location.LocationModuleFragment;
import com.bratelor.android.gse_v2.fragment.location.model.LocationArguments;
import com.bratelor.android.gse_v2.fragment.region.RegionModuleFragment;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.data.HubClaimModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.data.RegionModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow conductor for handling a series of Modules.
 */
public abstract class ModuleFlowConductor<T extends GseConfiguration> {

  /**
   * Results in the order added, duplicates kept; getData returns this list itself, so changes made
   * through it affect later lookups.
   */
  private List<ModuleData> dataList = new ArrayList<>();
  private T configuration;

  public ModuleFlowConductor(T configuration) {
    this.configuration = configuration;
  }

  /**
   * Appends at the end, which is the order getLastData and findData depend on.
   */
  public void addData(ModuleData moduleData) {
    dataList.add(moduleData);
  }

  public void addAllData(List<ModuleData> data) {
    dataList.addAll(data);
  }

  public List<ModuleData> getData() {
    return dataList;
  }

  public T getConfiguration() {
    return configuration;
  }

  /**
   * Returns the newest entry, or absent when nothing has been added, which ListModuleFlowConductor
   * treats as the start of its list.
   */
  public Optional<ModuleData> getLastData() {
    if (dataList.isEmpty()) {
      return Optional.absent();
    } else {
      return Optional.of(dataList.get(dataList.size() - 1));
    }
  }

  /**
   * Scans from the front and stops at the first match, so when a type was added twice the earlier
   * result wins.
   */
  public Optional<ModuleData> findData(ModuleType moduleType) {
    Optional<ModuleData> moduleData = Optional.absent();
    for (ModuleData data : getData()) {
      if (data.getModuleType().equals(moduleType)) {
        moduleData = Optional.of(data);
        break;
      }
    }
    return moduleData;
  }

  /**
   * Subclasses decide the current module from the recorded data and return absent when none
   * applies.
   */
  public abstract Optional<ModuleInfo> createCurrentInfo();

  /**
   * This method provide a central place for creating ModuleInformation from ModuleTypes.
   * It also handles retrieving data to pass into the these module's which come from
   * previous modules completed in the same flow.
   *
   * @param moduleType the type of module to create the info for
   * @return the ModuleInfo, absent for types that are not handled here
   */
  protected Optional<ModuleInfo> createModuleInfo(ModuleType moduleType) {
    // Stays null for types with no case below, such as INVITEE, so the method returns absent for
    // them.
    ModuleInfo moduleInfo = null;
    switch (moduleType) {
      case REGION:
        moduleInfo = new ModuleInfo(RegionModuleFragment.newInstance(new RegionArguments()),
            RegionModuleFragment.FRAGMENT_TAG);
        break;
      case HUB_SELECTION:
        // The cast assumes any REGION-tagged entry is a RegionModuleData; another class tagged
        // REGION would throw ClassCastException.
        final RegionModuleData hubSelectionRegionData =
            (RegionModuleData) findData(ModuleType.REGION).orNull();
        if (hubSelectionRegionData == null) {
          throw new IllegalStateException("The Region module must be successfully completed "
              + "before navigating to Hub Selection.");
        }
        // Region data is only checked for presence; none of its fields feed the hub selection
        // arguments.
        final HubSelectionArguments hubSelectionArguments = new HubSelectionArguments(true);
        moduleInfo = new ModuleInfo(HubSelectionModuleFragment.newInstance(hubSelectionArguments),
            HubSelectionModuleFragment.CLASS_NAME);
        break;
      case HUB_CLAIM:
        final RegionModuleData regionData =
            (RegionModuleData) findData(ModuleType.REGION).orNull();
        if (regionData == null) {
          throw new IllegalStateException("The Region module must be successfully completed "
              + "before navigating to Hub Claim.");
        }

        // Passes the country, location ids and current location id from the region result; an
        // absent id becomes null.
        final HubClaimArguments hubClaimArguments = new HubClaimArguments(
            regionData.getSelectedRegion(),
            regionData.getLocationIds(),
            regionData.getCurrentLocationId().orNull());

        moduleInfo = new ModuleInfo(HubClaimModuleFragment.newInstance(hubClaimArguments),
            HubClaimModuleFragment.className);
        break;
      case LOCATION:
        final HubClaimModuleData hubClaimData =
            (HubClaimModuleData) findData(ModuleType.HUB_CLAIM).orNull();
        if (hubClaimData == null) {
          throw new IllegalStateException("The Hub Claim module must be successfully completed "
              + "before navigating to Location. "
              + "This behavior can beoverridden by subclasses.");
        }
        // Only the claimed location is set on the builder; no other LocationArguments field is set
        // here.
        final LocationArguments locationArguments = new LocationArguments.Builder()
            .setLocation(hubClaimData.getLocation())
            .build();
        moduleInfo = new ModuleInfo(
            LocationModuleFragment.newInstance(locationArguments),
            LocationModuleFragment.className);
        break;
      case HUB_ACTIVATION:
        final HubClaimModuleData hubClaimActivationData =
            (HubClaimModuleData) findData(ModuleType.HUB_CLAIM).orNull();
        if (hubClaimActivationData == null) {
          throw new IllegalStateException("The Hub Activation module requires Hub Claim module data.");
        }
        // Reads the same HUB_CLAIM entry as LOCATION, so in a list flow that entry must still be
        // present when activation follows location.
        final HubActivationArguments hubActivationArguments =
            new HubActivationArguments(hubClaimActivationData.getLocation(), hubClaimActivationData.getHub());
        moduleInfo = new ModuleInfo(
            HubActivationModuleFragment.newInstance(hubActivationArguments),
            HubActivationModuleFragment.className);
        break;
      default:
        // Do nothing
        break;
    }

    // fromNullable maps the null left by the default case to absent instead of throwing.
    return Optional.fromNullable(moduleInfo);
  }
}
