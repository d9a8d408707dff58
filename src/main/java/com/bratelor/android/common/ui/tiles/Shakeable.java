/*
 * One onShake callback; both tile views here implement it empty.
 */
package com.bratelor.android.common.ui.tiles;

public interface Shakeable {
    void onShake();
}
