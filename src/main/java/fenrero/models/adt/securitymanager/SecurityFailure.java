/*
 * Failure kinds for a security request, each carrying a string used for lenient parsing.
 */
package fenrero.models.adt.securitymanager;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum SecurityFailure {

  SERVER_ERROR("SERVER_ERROR"),
  TIMEOUT("TIMEOUT"),
  UNKNOWN("");

  private String name;

  public String getName() {
    return name;
  }

  SecurityFailure(@Nonnull String name) {
    this.name = name;
  }

  /**
   * Case-insensitive match on the stored strings: "timeout" gives TIMEOUT, while null or
   * unrecognised text gives UNKNOWN.
   */
  public static SecurityFailure from(@Nullable String value) {

    for (SecurityFailure fault : SecurityFailure.values()) {
      if (fault.name.equalsIgnoreCase(value)) {
        return fault;
      }
    }

    return UNKNOWN;
  }
}
