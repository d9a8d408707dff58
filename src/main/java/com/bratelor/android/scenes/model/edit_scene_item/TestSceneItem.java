/*
 * Is a stateless editor row: every instance equals every other, all hash to TYPE_TEST_SCENE and
 * share the id "test-scene", so list updates keep it as one unchanged row. Its Parcel form is
 * empty, so restoring it only builds a fresh instance.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

/**
 * The editor's button that tries the scene's settings out.
 */
public class TestSceneItem implements EditSceneItem {

    public TestSceneItem() {
    }

    @Override
    public String getId() {
        return "test-scene";
    }

    @Override
    public int getType() {
        return TYPE_TEST_SCENE;
    }

    @Override
    public boolean equals(Object o) {
        // Only the class is compared; there are no fields.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return TYPE_TEST_SCENE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write: every TestSceneItem is the same.
    }

    protected TestSceneItem(Parcel in) {
    }

    public static final Creator<TestSceneItem> CREATOR = new Creator<TestSceneItem>() {
        public TestSceneItem createFromParcel(Parcel source) {
            return new TestSceneItem(source);
        }

        public TestSceneItem[] newArray(int size) {
            return new TestSceneItem[size];
        }
    };
}
