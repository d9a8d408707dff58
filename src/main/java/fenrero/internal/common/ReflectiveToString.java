/*
 * Builds a debug string such as Name{a=1, b=x} by walking the class chain up to Object and
 * appending every non-static, non-synthetic field, read through reflection.
 */
package fenrero.internal.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * toString() from an object's own fields and its superclasses' fields, read by reflection.
 */
public final class ReflectiveToString {

    private ReflectiveToString() {
    }

    public static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        final StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('{');
        // Keeps the separator off the first field actually written, so a skipped field leaves no
        // stray comma.
        boolean first = true;
        // The object's own class fields come first, then each superclass's; a name declared in two
        // classes appears twice.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    // Private fields need this; if it is refused, the exception is caught and only
                    // that field is left out.
                    field.setAccessible(true);
                    builder.append(first ? "" : ", ").append(field.getName()).append('=').append(field.get(object));
                    first = false;
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field that can't be read is left out
                }
            }
        }
        return builder.append('}').toString();
    }
}
