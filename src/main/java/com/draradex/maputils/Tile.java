package com.draradex.maputils;

/**
 * A tile of the map grid. The geometry cache names its tile entries after this class.
 */
public final class Tile {
}
