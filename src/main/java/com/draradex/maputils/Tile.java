package com.draradex.maputils;

/**
 * A tile named by its quadkey.
 */
public final class Tile {
    public final String quadkey;

    public Tile(String quadkey) {
        this.quadkey = quadkey;
    }

    @Override
    public String toString() {
        return quadkey;
    }
}
