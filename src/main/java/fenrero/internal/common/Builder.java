package fenrero.internal.common;

/**
 * A builder of T.
 */
public interface Builder<T> {
    T build();
}
