/*
 * Declares an empty generic serializer type with two type parameters.
 */
package com.bratelor.android.cache;

public interface Serializer<T, K> {

}
