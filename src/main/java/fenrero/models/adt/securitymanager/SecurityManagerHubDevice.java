/*
 * Carries the id, zone type, three voice name options and the chime options of one device on a
 * security hub, and hands each back unchanged through a plain getter; a field left unset reads as
 * null.
 */
package fenrero.models.adt.securitymanager;

/**
 * A device of a security hub and the options it is set up with.
 */
public final class SecurityManagerHubDevice implements java.io.Serializable {
    private String deviceId;
    private ZoneType zoneType;
    /**
     * There are three separate voice options: one each for the device, its location and its room.
     */
    private SecurityManagerVoiceOptions voiceDeviceName;
    private SecurityManagerVoiceOptions voiceLocationName;
    private SecurityManagerVoiceOptions voiceRoomName;
    private SecurityManagerChimeOptions chimeOptions;

    public String getDeviceId() {
        return deviceId;
    }

    public ZoneType getZoneType() {
        return zoneType;
    }

    public SecurityManagerVoiceOptions getVoiceDeviceName() {
        return voiceDeviceName;
    }

    public SecurityManagerVoiceOptions getVoiceLocationName() {
        return voiceLocationName;
    }

    public SecurityManagerVoiceOptions getVoiceRoomName() {
        return voiceRoomName;
    }

    public SecurityManagerChimeOptions getChimeOptions() {
        return chimeOptions;
    }
}
