/*
 * Marks tile classes as not movable; runtime retention lets code check it through reflection.
 */
package com.bratelor.android.things;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Unmovable {
}
