/*
 * Declares an empty generic cache type with two type parameters and no methods.
 */
package com.bratelor.android.cache;

public interface Cache<K, V> {
}
