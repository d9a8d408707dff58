/*
 * Pairs a color string with a numeric value. Instances are ordered by the value alone but compared
 * for equality on both fields.
 */
package fenrero.models.tiles;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class ColorValue implements Serializable, Comparable<ColorValue> {
    private final String color;
    private final double value;

    private static final long serialVersionUID = -4_746_817_726_690_270_546L;

    public ColorValue(String color, double value) {
        this.color = color;
        this.value = value;
    }

    /**
     * Throws NullPointerException if the instance was built with a null color.
     */
    public String getColor() {
        // Any extra spaces should be dropped.
        return color.trim();
    }

    public double getValue() {
        return value;
    }

    @Override
    public int compareTo(@Nonnull ColorValue another) {
        // Orders by value only: a red and a blue entry both at 1.0 compare as 0 yet are not equal.
        // Double.compareTo sorts NaN above every number and -0.0 below 0.0.
        return new Double(value).compareTo(another.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorValue that = (ColorValue) o;

        if (Double.compare(that.value, value) != 0) return false;
        // Compares the untrimmed color, so " red" and "red" are unequal even though getColor
        // returns the same text for both.
        return !(color != null ? !color.equals(that.color) : that.color != null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = color != null ? color.hashCode() : 0;
        temp = Double.doubleToLongBits(value);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ColorValue{" +
                "color='" + color + '\'' +
                ", value=" + value +
                '}';
    }
}
