package fenrero.models.tiles;

/**
 * Describes the source of a tile's member.
 */
public enum MemberSource {
    /**
     * Unknown or not defined member source
     */
    NONE,
    /**
     * A SmartApp.
     */
    SMART_APP,

    /**
     * A lambda SmartApp.
     */
    LAMBDA_SMART_APP,

    /**
     * A device.
     */
    DEVICE,

    /**
     * A location.
     */
    LOCATION,

    /**
     * A group.
     */
    GROUP,

    /**
     * A room.
     */
    ROOM,

    /**
     * A scene.
     */
    SCENE,
}
