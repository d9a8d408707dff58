/*
 * Write-only bundle of optional hub device settings: voice names for the device, location and
 * room, plus chime and zone type. The chime and zone type are kept as plain strings, and the class
 * has no accessors or equality of its own.
 */
package fenrero.models.adt.securitymanager;

import javax.annotation.Nullable;

public final class SecurityManagerHubDeviceBody {

  private final String voiceDeviceName;
  private final String voiceLocationName;
  private final String voiceRoomName;
  private final String chime;
  private final String zoneType;

  public SecurityManagerHubDeviceBody(@Nullable String voiceDeviceName,
                                      @Nullable String voiceLocationName,
                                      @Nullable String voiceRoomName,
                                      @Nullable String chime,
                                      @Nullable String zoneType) {

    this.voiceDeviceName = voiceDeviceName;
    this.voiceLocationName = voiceLocationName;
    this.voiceRoomName = voiceRoomName;
    this.chime = chime;
    this.zoneType = zoneType;
  }
}
