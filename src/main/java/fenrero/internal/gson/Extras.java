/*
 * Marker annotation for fields that carries no values. It is kept at runtime so that reflection
 * can detect it.
 */
package fenrero.internal.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extras {}
