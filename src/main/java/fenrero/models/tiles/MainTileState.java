package fenrero.models.tiles;

/**
 * Describes the current state of the main tile.
 */
public enum MainTileState {
    /**
     * NONE is also returned by getMainTileState when no state was stored.
     */
    NONE, DISABLED, ENABLED;
}
