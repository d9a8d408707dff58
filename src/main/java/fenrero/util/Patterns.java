package fenrero.util;

import java.util.regex.Matcher;

/**
 * Regular-expression helpers.
 */
final class Patterns {

    private Patterns() {
    }

    /**
     * The text as a replacement that Matcher takes literally ('\' and '$' escaped); null stays null.
     */
    static String escape(String replacement) {
        return replacement == null ? null : Matcher.quoteReplacement(replacement);
    }
}
