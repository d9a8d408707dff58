package fenrero.util;

import java.util.regex.Matcher;

/**
 * Regular-expression helpers.
 */
final class Patterns {

    private Patterns() {
    }

    /**
     * The text as a replacement that Matcher takes literally ('\' and '$' escaped).
     */
    static String escape(String replacement) {
        return Matcher.quoteReplacement(replacement);
    }
}
