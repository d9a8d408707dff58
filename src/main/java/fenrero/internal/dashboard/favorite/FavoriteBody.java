package fenrero.internal.dashboard.favorite;

/**
 * One favorite as sent to the cloud: the id of its tile.
 */
final class FavoriteBody {
    private final String tileId;

    FavoriteBody(String tileId) {
        this.tileId = tileId;
    }
}
