/*
 * Marker annotation for tile view types, retained at runtime so it can be read by reflection.
 */
package com.bratelor.android.ui.tiles;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FillRemaining {

}
