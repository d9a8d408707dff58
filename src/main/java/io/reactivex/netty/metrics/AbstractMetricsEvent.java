/*
 * Base event that holds an enum type together with timed and error flags, with value equality over
 * these three fields.
 */
package io.reactivex.netty.metrics;

public abstract class AbstractMetricsEvent<T extends Enum> implements MetricsEvent<T> {

    protected final boolean isTimed;
    protected final T name;
    protected final boolean isError;

    protected AbstractMetricsEvent(T name, boolean isTimed, boolean isError) {
        this.isTimed = isTimed;
        this.name = name;
        this.isError = isError;
    }

    public T getType() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses instanceof rather than getClass, so events of different subclasses with equal
        // fields compare as equal.
        if (!(o instanceof AbstractMetricsEvent)) return false;

        AbstractMetricsEvent that = (AbstractMetricsEvent) o;

        if (isError != that.isError) return false;
        if (isTimed != that.isTimed) return false;
        // Comparing by identity is enough because each enum constant is a single instance.
        if (name != that.name) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Assumes name is non-null, since a null name throws NullPointerException here.
        int result = name.hashCode();
        result = 31 * result + (isTimed ? 1 : 0);
        result = 31 * result + (isError ? 1 : 0);
        return result;
    }
}
