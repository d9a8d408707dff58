/*
 * Pairs a change type with the edited configuration. The one-argument constructor marks a DELETE
 * and leaves the new configuration null; the two-argument one marks an UPDATE; the private
 * constructor stores either. For parcelling, the change type travels as its enum name and both
 * configurations as Serializable values.
 */
package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import fenrero.models.scenes.DeviceConfiguration;

/**
 * What the device-configuration editor hands back to the scene editor: the configuration that
 * was edited and, for an UPDATE, what it became; a DELETE has no new configuration.
 */
public class EditConfigurationResult implements Parcelable {

    public enum ChangeType {
        UPDATE, DELETE
    }

    private final ChangeType changeType;
    private final DeviceConfiguration configuration;
    private final DeviceConfiguration updatedConfiguration;

    /**
     * The configuration was removed from the scene.
     */
    public EditConfigurationResult(DeviceConfiguration configuration) {
        this(ChangeType.DELETE, configuration, null);
    }

    public EditConfigurationResult(DeviceConfiguration configuration, DeviceConfiguration updatedConfiguration) {
        // Nothing here checks updatedConfiguration, so passing null yields an UPDATE whose
        // getUpdatedConfiguration is absent.
        this(ChangeType.UPDATE, configuration, updatedConfiguration);
    }

    private EditConfigurationResult(ChangeType changeType, DeviceConfiguration configuration,
            DeviceConfiguration updatedConfiguration) {
        this.changeType = changeType;
        this.configuration = configuration;
        this.updatedConfiguration = updatedConfiguration;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public DeviceConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Absent for a DELETE, so callers can branch on either getChangeType or this Optional.
     */
    public Optional<DeviceConfiguration> getUpdatedConfiguration() {
        return Optional.fromNullable(updatedConfiguration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(changeType.name());
        dest.writeSerializable(configuration);
        dest.writeSerializable(updatedConfiguration);
    }

    protected EditConfigurationResult(Parcel in) {
        // valueOf throws IllegalArgumentException if the string read is not exactly UPDATE or
        // DELETE.
        changeType = ChangeType.valueOf(in.readString());
        configuration = (DeviceConfiguration) in.readSerializable();
        // A DELETE's null updated configuration is written and read back as null.
        updatedConfiguration = (DeviceConfiguration) in.readSerializable();
    }

    public static final Creator<EditConfigurationResult> CREATOR = new Creator<EditConfigurationResult>() {
        public EditConfigurationResult createFromParcel(Parcel source) {
            return new EditConfigurationResult(source);
        }

        public EditConfigurationResult[] newArray(int size) {
            return new EditConfigurationResult[size];
        }
    };
}
