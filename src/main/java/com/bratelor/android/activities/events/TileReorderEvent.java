/*
 * Marker event: its type alone is the signal, and it carries no data.
 */
package com.bratelor.android.activities.events;

public class TileReorderEvent {

}
