/*
 * Pairs a panel action with how its button appears, and derives the button row for each panel
 * state. buttonsFor gives the buttons for a state, while disableAll greys out an existing row and
 * keeps its actions. Instances parcel both enums as serializable values and compare by value.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SecuritySystemButtonState implements Parcelable {

  private final Action action;
  private final State state;

  public SecuritySystemButtonState(Action action, State state) {
    this.action = action;
    this.state = state;
  }

  public Action getAction() {
    return action;
  }

  public State getState() {
    return state;
  }

  /**
   * Builds new lists on each call. Lists from Arrays.asList are fixed-size and those from
   * Collections.singletonList are immutable, so callers must copy a list before adding or
   * removing. For example, DISARMED yields enabled ARM_STAY and ARM_AWAY, while ARMING_AWAY yields
   * the same two actions disabled.
   */
  public static List<SecuritySystemButtonState> buttonsFor(SecuritySystemPanelState state) {
    switch (state) {
      case DISARMED:
        return Arrays.asList(
                new SecuritySystemButtonState(Action.ARM_STAY, State.ENABLED),
                new SecuritySystemButtonState(Action.ARM_AWAY, State.ENABLED)
        );
      case ARMED_STAY:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.ENABLED));
      case ARMED_AWAY:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.ENABLED));
      case ARMING_STAY:
        return Arrays.asList(new SecuritySystemButtonState(Action.ARM_STAY, State.DISABLED), new SecuritySystemButtonState(Action.ARM_AWAY, State.DISABLED));
      case ARMING_AWAY:
        return Arrays.asList(new SecuritySystemButtonState(Action.ARM_STAY, State.DISABLED), new SecuritySystemButtonState(Action.ARM_AWAY, State.DISABLED));
      case DISARMING:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.DISABLED));
      case ALARM:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.ENABLED));
      // UNKNOWN and ERROR keep a DISARM entry but mark it INVISIBLE, so the row still holds
      // exactly one button.
      case UNKNOWN:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.INVISIBLE));
      case ERROR:
        return Collections.singletonList(new SecuritySystemButtonState(Action.DISARM, State.INVISIBLE));
      // Every current constant has a case, so this line is reached only by a constant that has no
      // case here. A null state instead throws NullPointerException at the switch.
      default:
        throw new IllegalArgumentException(String.format("State %s is not supported", state));
    }
  }

  /**
   * Builds a new mutable list and leaves the argument unchanged, so it also works on the
   * fixed-size lists from buttonsFor; an empty input gives an empty list.
   */
  public static List<SecuritySystemButtonState> disableAll(List<SecuritySystemButtonState> list) {
    List<SecuritySystemButtonState> newList = new ArrayList<>(list.size());
    for (SecuritySystemButtonState oldState : list) {
      newList.add(new SecuritySystemButtonState(oldState.action, State.DISABLED));
    }
    return newList;
  }

  public static final Parcelable.Creator<SecuritySystemButtonState> CREATOR = new Parcelable.Creator<SecuritySystemButtonState>() {
    public SecuritySystemButtonState createFromParcel(Parcel in) {
      return new SecuritySystemButtonState(in);
    }

    public SecuritySystemButtonState[] newArray(int size) {
      return new SecuritySystemButtonState[size];
    }
  };

  protected SecuritySystemButtonState(Parcel in) {
    this.action = (Action) in.readSerializable();
    this.state = (State) in.readSerializable();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(action);
    dest.writeSerializable(state);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SecuritySystemButtonState that = (SecuritySystemButtonState) o;
    if (action != that.action) return false;
    return state == that.state;
  }

  /**
   * Uses the enums' identity hashes, which match equals because it compares both enum fields by
   * reference.
   */
  @Override public int hashCode() {
    int result = action.hashCode();
    result = 31 * result + state.hashCode();
    return result;
  }

  @Override public String toString() {
    return "SecuritySystemButtonState{" +
            "action=" + action +
            ", state=" + state +
            '}';
  }

  public enum State {
    ENABLED, DISABLED, INVISIBLE
  }

}
