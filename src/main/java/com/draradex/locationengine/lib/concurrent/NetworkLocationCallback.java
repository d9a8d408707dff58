/*
 * A Runnable that can also receive a Position through onNetworkLocation.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.models.data.Position;

public interface NetworkLocationCallback extends Runnable {
  public void onNetworkLocation(Position position);
}
