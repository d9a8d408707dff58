/*
 * Parcelable manage-users row exposing a diff key and an item type.
 */
package com.bratelor.android.location_sharing.model.manage_user_item;

import android.os.Parcelable;

public interface LocationItem extends  Parcelable{
    String getItemKey();
    int getItemType();
}
