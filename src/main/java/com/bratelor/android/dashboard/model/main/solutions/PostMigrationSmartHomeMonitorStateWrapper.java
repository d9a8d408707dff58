package com.bratelor.android.dashboard.model.main.solutions;

import com.google.common.base.Optional;

import java.io.Serializable;

import fenrero.models.dashboard.SmartHomeMonitor.IntrusionState;

/**
 * The security state of a monitor after its migration: its name and its intrusion state, which
 * is absent when the arm state maps to none.
 */
public class PostMigrationSmartHomeMonitorStateWrapper implements Serializable {
  private final String name;
  private final IntrusionState state;

  public PostMigrationSmartHomeMonitorStateWrapper(String name, IntrusionState state) {
    this.name = name;
    this.state = state;
  }

  public String getName() {
    return name;
  }

  public Optional<IntrusionState> getState() {
    return Optional.fromNullable(state);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PostMigrationSmartHomeMonitorStateWrapper that = (PostMigrationSmartHomeMonitorStateWrapper) o;

    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    return state == that.state;
  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }
}
