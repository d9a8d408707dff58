package fenrero.internal.rooms;

/**
 * The body that sets a room's image.
 */
final class UpdateImageBody {
    private final String roomId;
    private final String backgroundImage;

    UpdateImageBody(String roomId, String backgroundImage) {
        this.roomId = roomId;
        this.backgroundImage = backgroundImage;
    }
}
