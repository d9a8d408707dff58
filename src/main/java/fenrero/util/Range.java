/*
 * Represents a closed numeric interval parsed from text such as "1..5" or "*..10", where "*" marks
 * an unbounded end. The constructor and isValid apply the same pattern and ordering check, one
 * throwing and the other returning false. contains tests membership, and toString writes the
 * bounds back in a form the constructor accepts again. RangeDeserializer lets Gson build a Range
 * from a JSON string through that same constructor.
 */
package fenrero.util;

import com.google.common.base.Preconditions;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class Range implements Serializable {
    public static final String EMPTY_RANGE_STRING = "0..0";
    private static final long serialVersionUID = 7881112756667388407L;
    private static final String INFINITE_CHARACTER = "*";
    /**
     * Any run of parentheses may surround "left..right"; a bound is a decimal like "-2", ".5" or
     * "3.25", a "*", or -Infinity (left only) or Infinity (right only), which Double.parseDouble
     * reads as infinities.
     */
    private static final Pattern RANGE_PATTERN =
            Pattern.compile("\\(*(-?\\d*\\.?\\d+|\\*|-Infinity)\\.\\.(-?\\d*\\.?\\d+|\\*|Infinity)\\)*");
    /**
     * Static fields initialize in textual order, so this must stay below RANGE_PATTERN, which the
     * constructor uses.
     */
    private static final Range EMPTY = new Range(EMPTY_RANGE_STRING);

    public static Range empty() {
        return EMPTY;
    }

    public static boolean isValid(@Nullable final String value) {
        if (value == null) {
            return false;
        } else {
            final String range = value.trim();
            final Matcher matcher = RANGE_PATTERN.matcher(range);
            if (!matcher.matches()) {
                return false;
            } else {
                final String left = matcher.group(1);
                final String right = matcher.group(2);
                double min = INFINITE_CHARACTER.equals(left) ? Double.NEGATIVE_INFINITY : Double.parseDouble(left);
                double max = INFINITE_CHARACTER.equals(right) ? Double.POSITIVE_INFINITY : Double.parseDouble(right);
                // A string passes when min is below max, or when both bounds are zero.
                return min < max || min == 0 && max == 0;
            }
        }
    }

    private final double max;
    private final double min;

    public Range(String range) {
        Preconditions.checkNotNull(range, "Range String may not be null.");
        range = range.trim();
        final Matcher matcher = RANGE_PATTERN.matcher(range);
        Preconditions.checkArgument(matcher.matches(), range + " is not a valid range.");
        final String left = matcher.group(1);
        final String right = matcher.group(2);
        final double min = INFINITE_CHARACTER.equals(left) ? Double.NEGATIVE_INFINITY : Double.parseDouble(left);
        final double max = INFINITE_CHARACTER.equals(right) ? Double.POSITIVE_INFINITY : Double.parseDouble(right);
        // Equal bounds fail except at zero: "3..3" and "5..1" are rejected while "0..0", the empty
        // range, passes.
        Preconditions.checkArgument(min < max || min == 0 && max == 0, "Minimum value (" + min + ") in range may not be larger than maximum (" + max + ") value.");
        this.max = max;
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public boolean contains(double value) {
        // Both ends are inclusive; for "*..10", contains(-1e300) and contains(10) are true and
        // contains(10.5) is false.
        return (value >= this.min && value <= this.max);
    }

    public boolean containsNegatives() {
        return min < 0D;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            } else {
                final Range that = (Range) other;
                if (this.min != that.min) {
                    return false;
                }
                if (this.max != that.max) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each bound's 64-bit pattern to 32 bits and mixes the two with the usual 31
        // multiplier.
        long temp = Double.doubleToLongBits(min);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(max);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Bounds print as doubles, so "*..5" becomes "-Infinity..5.0", which the pattern and
        // constructor accept again.
        return min + ".." + max;
    }

    public static final class RangeDeserializer implements JsonDeserializer<Range> {

        @Override
        public Range deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // A string failing the constructor's checks surfaces here as IllegalArgumentException.
            return new Range(json.getAsString());
        }

    }

}
