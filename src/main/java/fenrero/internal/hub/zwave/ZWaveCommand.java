/*
 * Builds the request body for a hub command: a CommandType supplies a command word and a default
 * timeout, and the private constructor appends a non-null timeout to the word. So REPAIR gives
 * name "repair 0" with device "00", while FORCE_DELETE with device "12" gives name "force delete"
 * and device "12". Only name and deviceId are instance fields, so those two carry the command.
 */
package fenrero.internal.hub.zwave;

/**
 * zwave commands utilities for zwave operations
 */
final class ZWaveCommand {

    private final String name;
    private final String deviceId;

    static ZWaveCommand createCommand(CommandType type) {
        return createCommand(type, type.timeout);
    }

    /**
     * The given timeout overrides the type default, and null leaves the word bare; the device is
     * fixed at "00".
     */
    static ZWaveCommand createCommand(CommandType type, Long timeout) {
        return new ZWaveCommand(type.name, "00", timeout);
    }

    static ZWaveCommand createCommand(CommandType type, String deviceId) {
        return new ZWaveCommand(type.name, deviceId, type.timeout);
    }

    private ZWaveCommand(String name, String deviceId, Long timeout) {
        if (timeout != null) {
            this.name = name + " " + timeout;
        }
        else
        {
          this.name = name;
        }
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "ZWaveCommand{" +
               "name='" + name + '\'' +
               ", deviceId='" + deviceId + '\'' +
               '}';
    }

    enum CommandType {
        REPAIR("repair", 0L),
        LEARN("learn", 8L),
        STOP_LEARN("learn", 0L),
        EXCLUSION("remove", null),
        FORCE_DELETE("force delete", null),
        REPLACE("replace", null),
        ;
        private final String name, deviceId = "00";
        private final Long timeout;

        CommandType(String name, Long timeout) {
            this.name = name;
            this.timeout = timeout;
        }
    }
}
