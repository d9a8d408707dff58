package com.bratelor.android.activities.events;

/**
 * Asks for a smart-app module to be opened, by its id and name.
 */
public final class LaunchModuleEvent {
  private final String moduleId;
  private final String moduleData;

  public LaunchModuleEvent(String moduleId, String moduleData) {
    this.moduleId = moduleId;
    this.moduleData = moduleData;
  }

  public String getModuleId() {
    return moduleId;
  }

  public String getModuleData() {
    return moduleData;
  }
}
