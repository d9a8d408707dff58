package com.bratelor.android.adapters;

/**
 * Marker token for partial updates.
 */
public class PartialUpdateToken { }
