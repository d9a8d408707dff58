package fenrero.internal.rooms;

/**
 * The body that renames a room.
 */
final class UpdateNameBody {
    private final String name;

    UpdateNameBody(String name) {
        this.name = name;
    }
}
