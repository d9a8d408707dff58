/*
 * Each public constructor fixes the mode. ADD sets a location and a copy of the chosen
 * configurations, with no scene id or name. EDIT sets a location, scene id and name, with an empty
 * configuration list. The scene id and name are handed out as Optionals because ADD leaves them
 * null. The mode is parcelled as its enum name and the list as a Serializable value.
 */
package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.scenes.DeviceConfiguration;

/**
 * Opens the scene editor either to add a new scene from chosen device configurations (ADD) or
 * to edit an existing scene (EDIT).
 */
public class EditSceneArguments implements Parcelable {

    public enum Mode {
        ADD, EDIT
    }

    private final Mode mode;
    private final String locationId;
    private final String sceneId;
    private final String sceneName;
    private final ArrayList<DeviceConfiguration> deviceConfigurations;

    public EditSceneArguments(String locationId, List<DeviceConfiguration> deviceConfigurations) {
        this.mode = Mode.ADD;
        this.locationId = locationId;
        this.sceneId = null;
        this.sceneName = null;
        // The copy keeps the caller's later changes out of these arguments; a null list throws
        // NullPointerException.
        this.deviceConfigurations = new ArrayList<>(deviceConfigurations);
    }

    public EditSceneArguments(String locationId, String sceneId, String sceneName) {
        this.mode = Mode.EDIT;
        this.locationId = locationId;
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        // An empty list rather than null, so getDeviceConfigurations never returns null after
        // either public constructor.
        this.deviceConfigurations = new ArrayList<>();
    }

    public Mode getMode() {
        return mode;
    }

    public String getLocationId() {
        return locationId;
    }

    public Optional<String> getSceneId() {
        return Optional.fromNullable(sceneId);
    }

    public Optional<String> getSceneName() {
        return Optional.fromNullable(sceneName);
    }

    /**
     * The configurations chosen for a new scene; empty in EDIT mode.
     */
    public List<DeviceConfiguration> getDeviceConfigurations() {
        // Returns the stored list itself, so changes made through it alter these arguments.
        return deviceConfigurations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(mode.name());
        dest.writeString(locationId);
        dest.writeString(sceneId);
        dest.writeString(sceneName);
        dest.writeSerializable(deviceConfigurations);
    }

    @SuppressWarnings("unchecked")
    protected EditSceneArguments(Parcel in) {
        // Mode.valueOf throws IllegalArgumentException for any string other than ADD or EDIT.
        mode = Mode.valueOf(in.readString());
        locationId = in.readString();
        sceneId = in.readString();
        sceneName = in.readString();
        deviceConfigurations = (ArrayList<DeviceConfiguration>) in.readSerializable();
    }

    public static final Creator<EditSceneArguments> CREATOR = new Creator<EditSceneArguments>() {
        public EditSceneArguments createFromParcel(Parcel source) {
            return new EditSceneArguments(source);
        }

        public EditSceneArguments[] newArray(int size) {
            return new EditSceneArguments[size];
        }
    };
}
