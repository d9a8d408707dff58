/*
 * Request body wrapping the boolean flag posted to the insecure-rejoin endpoint.
 */
package fenrero.internal.hub;

final class InsecureRejoinEnabledBody {

  @SuppressWarnings({"FieldCanBeLocal", "unused"})
  private final boolean enabled;

  InsecureRejoinEnabledBody(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
