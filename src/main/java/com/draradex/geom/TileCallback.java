/*
 * Receives the result of GeomStorage.fetchTile for a key, on the caller's thread or the download
 * thread.
 */
package com.draradex.geom;

public interface TileCallback {
    void onSuccess(String tileName);
    void onFailure(String tileName);
}
