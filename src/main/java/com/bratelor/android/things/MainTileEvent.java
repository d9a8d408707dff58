/*
 * Event carrying the name of the main tile; the name must be non-null.
 */
package com.bratelor.android.things;

import com.google.common.base.Preconditions;

public final class MainTileEvent {
   private final String mainTileName;

   public MainTileEvent(String mainTileName) {
      this.mainTileName = Preconditions.checkNotNull(mainTileName);
   }

   public String getMainTileName() {
      return mainTileName;
   }
}
