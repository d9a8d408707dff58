/*
 * Value holder that names a routine to edit by its installed smart-app id and routine name;
 * neither value is null-checked.
 */
package com.bratelor.android.activities.events;

public final class EditRoutineEvent {
  private final String installedSmartAppId;
  private final String routineName;

  public EditRoutineEvent(String installedSmartAppId, String routineName) {
    this.installedSmartAppId = installedSmartAppId;
    this.routineName = routineName;
  }

  public String getInstalledSmartAppId() {
    return installedSmartAppId;
  }

  public String getRoutineName() {
    return routineName;
  }
}
