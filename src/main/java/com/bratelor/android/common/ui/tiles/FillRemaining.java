/*
 * Marker annotation for tile view classes, retained at runtime so it can be read reflectively from
 * the class.
 */
package com.bratelor.android.common.ui.tiles;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FillRemaining {
}
