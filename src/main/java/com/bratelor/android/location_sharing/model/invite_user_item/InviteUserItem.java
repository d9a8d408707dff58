/*
 * Parcelable invite-list row exposing a view type and a UUID identity.
 */
package com.bratelor.android.location_sharing.model.invite_user_item;

import android.os.Parcelable;

public interface InviteUserItem extends Parcelable {
    int getViewType();
    String getUuid();
}
