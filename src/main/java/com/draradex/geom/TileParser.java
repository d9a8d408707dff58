/*
 * Fills a tile from a stream. GeomParser implements it for protobuf geometry records.
 */
package com.draradex.geom;

import java.io.InputStream;

public interface TileParser {
	public void parseTile(Tile2 tile, InputStream in);
}
