/*
 * Presence transition with an integer code for each state: ENTERING maps to 1 and EXITING to 0.
 */
package fenrero.models.mobilepresence;

/**
 * Mobile Presence state enum.
 */
public enum MobilePresenceState {
  ENTERING(1),

  EXITING(0);

  private final int value;

  MobilePresenceState(final int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

}
