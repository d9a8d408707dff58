/*
 * Turns a SolutionWrapper into a full-width dashboard item keyed by its module id. The item's view
 * type is computed once, at construction, from the monitor and its post-migration state. The
 * getters pass straight through to the wrapper, and equality adds the wrapper to the base item's
 * own fields. Parcel transport writes the base fields and then the serialized wrapper, and the
 * Parcel constructor reads them back in that order.
 */
package com.bratelor.android.dashboard.model.main.solutions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.model.main.BaseDashboardItem;
import com.bratelor.android.dashboard.util.DashboardUtils;

import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;

/**
 * One solution module on the solutions card. Its type says how it is shown, as
 * DashboardUtils.getMonitorStateCode decides: 11 post-migration monitor, 13 plain solution, 14
 * monitor with an intrusion state, 15 monitor without one.
 */
public class SolutionItem extends BaseDashboardItem implements Parcelable {
  /**
   * The public constructor dereferences the wrapper before storing it, so a null wrapper throws
   * NullPointerException there.
   */
  private final SolutionWrapper solution;

  public SolutionItem(SolutionWrapper solution) {
    // An absent monitor or state reaches getMonitorStateCode as null. The code is fixed here, so a
    // wrapper with different monitor data needs a new item.
    super(solution.getModule().getModuleId(),
          DashboardUtils.getMonitorStateCode(solution.getMonitor().orNull(), solution.getMonitorState().orNull()),
          SpanType.FULL,
          false);
    this.solution = solution;
  }

  public PlusModule getModule() {
    return solution.getModule();
  }

  public Optional<SmartHomeMonitor> getMonitor() {
    return solution.getMonitor();
  }

  public Optional<PostMigrationSmartHomeMonitorStateWrapper> getMonitorState() {
    return solution.getMonitorState();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // The base item's equality must hold before the wrappers are compared.
    if (!super.equals(o)) return false;

    SolutionItem that = (SolutionItem) o;

    return solution != null ? solution.equals(that.solution) : that.solution == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (solution != null ? solution.hashCode() : 0);
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor calls super(parcel) before readSerializable, so the base fields must
    // be written first.
    super.writeToParcel(dest, flags);
    dest.writeSerializable(solution);
  }

  protected SolutionItem(Parcel parcel) {
    super(parcel);
    // The wrapper travels by Java serialization, so any non-null object it holds must be
    // Serializable for writeToParcel to succeed.
    solution = (SolutionWrapper) parcel.readSerializable();
  }

  /**
   * Android calls this to rebuild items from a Parcel and to allocate arrays of them.
   */
  public static final Parcelable.Creator<SolutionItem> CREATOR = new Parcelable.Creator<SolutionItem>() {
    @Override
    public SolutionItem createFromParcel(Parcel parcel) {
      return new SolutionItem(parcel);
    }

    @Override
    public SolutionItem[] newArray(int size) {
      return new SolutionItem[size];
    }
  };
}
