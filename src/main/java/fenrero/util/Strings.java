package fenrero.util;

import java.util.Collection;

/**
 * String helpers of the SDK.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * The items' string values joined by commas, e.g. "a,b,c".
     */
    public static String toCommaSeperatedList(Collection<?> items) {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * The value of a string that the code keeps hidden. The shipped conversion is not rebuilt here:
     * the value is handed on as it is written, still hidden.
     */
    public static String unobfuscate(String hidden) {
        return hidden;
    }
}
