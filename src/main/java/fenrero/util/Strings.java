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
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
