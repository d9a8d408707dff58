/*
 * Lets an implementer configure its main tile using the supplied MainTileEvent bus.
 */
package com.bratelor.android.ui.tiles;

import com.bratelor.android.rx.EventBus;
import com.bratelor.android.things.MainTileEvent;

public interface MainTileHandler {
    void configureMainTile(final EventBus<MainTileEvent> mainTileEventBus);
}
