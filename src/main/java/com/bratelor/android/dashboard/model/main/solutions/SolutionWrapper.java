/*
 * Holds a solution module with an optional smart home monitor and an optional post-migration
 * monitor state, all set once through a chain of constructors. Missing parts are stored as null
 * and handed out as absent Optionals. Value equality over all three fields lets two wrappers built
 * from equal data compare equal, which SolutionItem's equals depends on. The class is Serializable
 * because SolutionItem writes it into a Parcel with writeSerializable.
 */
package com.bratelor.android.dashboard.model.main.solutions;

import com.google.common.base.Optional;

import java.io.Serializable;

import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;

/**
 * A solution module of the dashboard with the state it shows: the smart home monitor's data, or
 * the post-migration monitor's state, or neither for other solutions.
 */
public class SolutionWrapper implements Serializable {
  private final PlusModule module;
  private final SmartHomeMonitor monitor;
  private final PostMigrationSmartHomeMonitorStateWrapper monitorState;

  public SolutionWrapper(PlusModule module) {
    this(module, null, null);
  }

  public SolutionWrapper(PlusModule module, SmartHomeMonitor monitor) {
    this(module, monitor, null);
  }

  /**
   * The other two constructors both end here, leaving omitted parts null; nothing rejects a null
   * module either.
   */
  public SolutionWrapper(PlusModule module, SmartHomeMonitor monitor,
      PostMigrationSmartHomeMonitorStateWrapper monitorState) {
    this.module = module;
    this.monitor = monitor;
    this.monitorState = monitorState;
  }

  public PlusModule getModule() {
    return module;
  }

  public Optional<SmartHomeMonitor> getMonitor() {
    return Optional.fromNullable(monitor);
  }

  public Optional<PostMigrationSmartHomeMonitorStateWrapper> getMonitorState() {
    return Optional.fromNullable(monitorState);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SolutionWrapper that = (SolutionWrapper) o;

    if (module != null ? !module.equals(that.module) : that.module != null) return false;
    if (monitor != null ? !monitor.equals(that.monitor) : that.monitor != null) return false;
    return monitorState != null ? monitorState.equals(that.monitorState) : that.monitorState == null;
  }

  @Override public int hashCode() {
    // Example: with monitor and state null, the result is 31 * 31 times the module hash, that is
    // 961 times it. Any wrapper with an equal module and no monitor data gets the same value.
    int result = module != null ? module.hashCode() : 0;
    result = 31 * result + (monitor != null ? monitor.hashCode() : 0);
    result = 31 * result + (monitorState != null ? monitorState.hashCode() : 0);
    return result;
  }
}
