/*
 * Parcelable entry contract: a string key plus an integer view type.
 */
package com.bratelor.android.dashboard.model.managefavorites;

import android.os.Parcelable;

public interface ManageFavoritesAdapterItem extends Parcelable {
    String getKey();
    int getViewType();
}
