/*
 * Is a stateless editor row: every instance equals every other, all hash to TYPE_DELETE_SCENE and
 * share the id "delete-scene", so list updates treat it as one unchanged row. Nothing is written
 * to the Parcel, so the Parcel constructor reads nothing and the CREATOR only builds a new
 * instance.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

/**
 * The editor's button that deletes the scene (shown when editing a saved scene).
 */
public class DeleteSceneItem implements EditSceneItem {

    public DeleteSceneItem() {
    }

    @Override
    public String getId() {
        return "delete-scene";
    }

    @Override
    public int getType() {
        return TYPE_DELETE_SCENE;
    }

    @Override
    public boolean equals(Object o) {
        // Class comparison alone decides equality, since the row holds no state to compare.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return TYPE_DELETE_SCENE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write: every DeleteSceneItem is the same.
    }

    protected DeleteSceneItem(Parcel in) {
    }

    public static final Creator<DeleteSceneItem> CREATOR = new Creator<DeleteSceneItem>() {
        public DeleteSceneItem createFromParcel(Parcel source) {
            return new DeleteSceneItem(source);
        }

        public DeleteSceneItem[] newArray(int size) {
            return new DeleteSceneItem[size];
        }
    };
}
