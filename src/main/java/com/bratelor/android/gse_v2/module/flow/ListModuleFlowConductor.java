/*
 * Walks a fixed list of module types, picking the next one from the type of the most recently
 * added data. createCurrentInfo asks nextModuleType for the following type and passes it to
 * createModuleInfo, which subclasses may override for their own cases. An absent result marks the
 * end of the list.
 */
package com.bratelor.android.gse_v2.module.flow;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleInfo;

import java.util.Arrays;
import java.util.List;

/**
 * This class allows the ModuleFlowConductor to use a List of modules to determine the next Module.
 */
public class ListModuleFlowConductor<T extends GseConfiguration> extends ModuleFlowConductor<T> {

  private List<ModuleType> moduleTypes;

  public ListModuleFlowConductor(T configuration, List<ModuleType> moduleTypes) {
    super(configuration);
    this.moduleTypes = moduleTypes;
  }

  public ListModuleFlowConductor(T configuration, ModuleType[] moduleTypes) {
    this(configuration, Arrays.asList(moduleTypes));
  }

  @Override
  public Optional<ModuleInfo> createCurrentInfo() {
    final ModuleType moduleType = nextModuleType().orNull();
    final Optional<ModuleInfo> currentModuleInfo;

    if (moduleType == null) {
      currentModuleInfo = Optional.absent();
    } else {
      currentModuleInfo = createModuleInfo(moduleType);
    }

    return currentModuleInfo;
  }

  protected Optional<ModuleType> nextModuleType() {
    final ModuleData lastModuleData = getLastData().orNull();

    final Optional<ModuleType> nextModuleType;
    if (lastModuleData == null) {
      // With no data yet the flow starts at index 0; an empty type list throws
      // IndexOutOfBoundsException here.
      nextModuleType = Optional.of(moduleTypes.get(0));
    } else {
      // Only the last entry counts: with order [REGION, HUB_CLAIM, LOCATION] and data [REGION,
      // HUB_CLAIM], indexOf gives 1, so LOCATION comes next. A type missing from the list gives -1
      // + 1 = 0, restarting at the first type.
      final int currentModuleIndex = moduleTypes.indexOf(lastModuleData.getModuleType());
      final int nextModuleIndex = currentModuleIndex + 1;
      if (nextModuleIndex < moduleTypes.size()) {
        nextModuleType = Optional.of(moduleTypes.get(nextModuleIndex));
      } else {
        nextModuleType = Optional.absent();
      }
    }

    return nextModuleType;
  }

  /**
   * Takes effect on the next call; the same last-data lookup then indexes into the new list.
   */
  protected void setModuleTypes(List<ModuleType> moduleTypes) {
    this.moduleTypes = moduleTypes;
  }

  protected void setModuleTypes(ModuleType[] moduleTypes) {
    this.setModuleTypes(Arrays.asList(moduleTypes));
  }
}
