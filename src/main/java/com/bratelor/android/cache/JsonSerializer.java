/*
 * Narrows Serializer so that its first type parameter is fixed to String.
 */
package com.bratelor.android.cache;

public interface JsonSerializer<T> extends Serializer<String, T> {}
