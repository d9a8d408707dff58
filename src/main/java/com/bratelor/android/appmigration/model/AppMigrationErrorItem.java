/*
 * Common Parcelable type for the items an error list can hold.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcelable;

public interface AppMigrationErrorItem extends Parcelable {
}
