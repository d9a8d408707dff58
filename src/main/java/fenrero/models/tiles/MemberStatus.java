package fenrero.models.tiles;

/**
 * Describes the current state of a member.
 */
public enum MemberStatus {
    /**
     * An absent status is stored as null and read as an empty Optional.
     */
    ONLINE,

    OFFLINE,
}
