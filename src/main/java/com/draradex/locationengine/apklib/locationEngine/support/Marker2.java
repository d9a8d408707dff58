/*
 * Declares an empty interface; it adds no methods, only a type.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

public interface Marker2 {
}
