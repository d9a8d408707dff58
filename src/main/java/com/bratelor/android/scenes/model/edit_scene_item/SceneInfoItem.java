/*
 * Holds the scene's name and icon string, either of which may be null, and hands them out as Guava
 * Optionals so callers test for presence instead of null. The fixed id "scene-info" keeps it one
 * row across list updates, while equals compares both fields, so a rename or a new icon shows as
 * changed content of the same row.
 */
package com.bratelor.android.scenes.model.edit_scene_item;

import android.os.Parcel;

import com.google.common.base.Optional;

/**
 * The scene's name and icon, as the editor shows them for changing.
 */
public class SceneInfoItem implements EditSceneItem {

    private final String name;
    private final String iconUrl;

    public SceneInfoItem(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public Optional<String> getName() {
        return Optional.fromNullable(name);
    }

    public Optional<String> getIconUrl() {
        return Optional.fromNullable(iconUrl);
    }

    @Override
    public String getId() {
        return "scene-info";
    }

    @Override
    public int getType() {
        return TYPE_SCENE_INFO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SceneInfoItem that = (SceneInfoItem) o;

        // Each field counts as equal when both sides are null or when equals holds; name is
        // checked first and a mismatch returns early.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Combines the two field hashes with the usual factor 31; a null field adds 0. Example:
        // both null gives 0; name "a" (hash 97) with no icon gives 31 * 97 = 3007.
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(iconUrl);
    }

    protected SceneInfoItem(Parcel in) {
        // Fields are read in the order writeToParcel writes them, name then iconUrl.
        name = in.readString();
        iconUrl = in.readString();
    }

    public static final Creator<SceneInfoItem> CREATOR = new Creator<SceneInfoItem>() {
        public SceneInfoItem createFromParcel(Parcel source) {
            return new SceneInfoItem(source);
        }

        public SceneInfoItem[] newArray(int size) {
            return new SceneInfoItem[size];
        }
    };
}
