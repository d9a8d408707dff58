/*
 * Exposes the profile operations under one type and adds no members.
 */
package com.bratelor.android.userkit;

public interface UserKit extends ProfileOperations {
}
