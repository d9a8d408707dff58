package com.bratelor.android.adt.securitymanager.model;

/**
 * Marker token for an empty state.
 */
public class EmptyStateToken {
}
