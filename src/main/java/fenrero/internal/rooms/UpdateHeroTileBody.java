package fenrero.internal.rooms;

/**
 * The body that sets the tile a room shows first.
 */
final class UpdateHeroTileBody {
    private final String heroTileId;

    UpdateHeroTileBody(String heroTileId) {
        this.heroTileId = heroTileId;
    }
}
