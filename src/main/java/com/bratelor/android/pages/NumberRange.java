/*
 * Parses range text such as "1..*", "*..*" or "-1..9" into a fixed pair of int bounds, where "*"
 * stands for the int limit on that side. fromConfigString does all the parsing and falls back to
 * defaults for any missing or unreadable bound. The constructor keeps whatever bounds it is given
 * and does not check their order.
 */
package com.bratelor.android.pages;

import timber.log.Timber;

/**
 * A numeric (integer) range
 */
public class NumberRange {
    private final int start;
    private final int end;

    public NumberRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }


    /**
     * Only the start is tested, so a range like 5..-3 reports no negative.
     */
    public boolean hasNegative() {
        return this.start < 0;
    }

    @Override
    public String toString() {
        return String.format("NumberRange[start=%d,end=%d]", this.start, this.end);
    }

    /**
     * Creates a NumberRange from a config string (e.g. <pre>1..*</pre>, <pre>*..*</pre>, <pre>-1..9</pre>).
     *
     * @param rangeStr the short range string.
     * @return the NumberRange
     */
    public static NumberRange fromConfigString(final String rangeStr) {

        // These are the defaults. A null string, a string without "..", or nothing before ".."
        // leaves start at 0, and a missing end stays at Integer.MAX_VALUE.
        int start = 0;
        int end = Integer.MAX_VALUE;

        if (rangeStr == null) {
            return new NumberRange(start, end);
        } else {

            StringBuilder strBuilder = new StringBuilder(rangeStr);
            // Only the first "(" and the first ")" are deleted, so "(3..7)" becomes "3..7".
            int indexOfParen = strBuilder.indexOf("(");
            if (indexOfParen >= 0) {
                strBuilder.deleteCharAt(indexOfParen);
            }

            indexOfParen = strBuilder.indexOf(")");
            if (indexOfParen >= 0) {
                strBuilder.deleteCharAt(indexOfParen);
            }

            final int doubleDots = strBuilder.indexOf("..");
            if (doubleDots < 0) {
                return new NumberRange(start, end);
            }

            // if required, parse the start.
            if (doubleDots != 0) {
                // Text starting with "*" gives Integer.MIN_VALUE. Text that is not an int is
                // logged and leaves start at 0, e.g. "a..5" yields 0..5.
                final String firstNumStr = strBuilder.substring(0, doubleDots);
                if (firstNumStr.startsWith("*")) {
                    start = Integer.MIN_VALUE;
                } else {
                    try {
                        start = Integer.parseInt(firstNumStr);
                    } catch (final NumberFormatException nfe) {
                        Timber.d("Failed to parse rangeStr = %s", strBuilder.toString());
                    }
                }
            }

            // there may not be an end.
            if (strBuilder.length() > doubleDots + 2) {
                // The end is parsed only when text follows the dots. For "3.." doubleDots is 1 and
                // the length is 3, so end stays Integer.MAX_VALUE. An unreadable end such as
                // "3..x" is logged and also set to MAX.
                final String lastNumStr = strBuilder.substring(doubleDots + 2);
                if (lastNumStr.startsWith("*")) {
                    end = Integer.MAX_VALUE;
                } else {
                    try {
                        end = Integer.parseInt(lastNumStr);
                    } catch (final NumberFormatException nfe) {
                        Timber.d("Failed to parse rangeStr = %s", strBuilder.toString());
                        end = Integer.MAX_VALUE;
                    }
                }
            }
        }

        return new NumberRange(start, end);
    }
}
