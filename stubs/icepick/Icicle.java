// Stand-in for Icepick 2 (frankiesardo icepick, not served here): the @Icicle field annotation of the $$Icicle helpers.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the class's $$Icicle helper saves to and restores from a Bundle. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Icicle {
}
