/*
 * Four fixed values; their declaration order gives each one its ordinal.
 */
package com.bratelor.android.account.migration;

public enum AccountType {
    NONE, ST_MIGRATED, ST_NOT_MIGRATED, UNKNOWN
}
