/*
 * Request body for setMobileDeviceUniqueId, holding the device id as mobilePresenceId.
 */
package fenrero.internal.location;

final class MobileDeviceIdBody {
  private String mobilePresenceId;

  MobileDeviceIdBody(String mobileDeviceId) {
    this.mobilePresenceId = mobileDeviceId;
  }

  public String getMobilePresenceId() {
    return mobilePresenceId;
  }
}
