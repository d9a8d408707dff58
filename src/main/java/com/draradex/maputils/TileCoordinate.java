package com.draradex.maputils;

/**
 * A tile of the grid: x, y and its level (also read as zoom).
 */
public final class TileCoordinate {
    public int x;
    public int y;
    public int level;
    public int zoom;
}
