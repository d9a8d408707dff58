/*
 * Contract for a handler that subscribes itself to a control-tile event bus.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.rx.EventBus;

public interface MainTileHandler {

    void subscribe(EventBus<Object> controlTileBus);
}
