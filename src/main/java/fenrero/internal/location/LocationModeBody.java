/*
 * Request body carrying a mode name for mode create or rename calls.
 */
package fenrero.internal.location;

public final class LocationModeBody {

  private final String name;

  public LocationModeBody(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
