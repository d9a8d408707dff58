package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Opens the scene icon picker on the scene's current icon name, which may be absent.
 */
public class SceneIconSelectArguments implements Parcelable {

    private final String iconName;

    public SceneIconSelectArguments(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Never null: an absent or unknown name is the default icon.
     */
    public SceneIcon getSceneIcon() {
        return SceneIcon.from(iconName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconName);
    }

    protected SceneIconSelectArguments(Parcel in) {
        iconName = in.readString();
    }

    public static final Creator<SceneIconSelectArguments> CREATOR = new Creator<SceneIconSelectArguments>() {
        public SceneIconSelectArguments createFromParcel(Parcel source) {
            return new SceneIconSelectArguments(source);
        }

        public SceneIconSelectArguments[] newArray(int size) {
            return new SceneIconSelectArguments[size];
        }
    };
}
