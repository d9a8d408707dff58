/*
 * Value object for one configurable security setting: an id, a label and three optional texts
 * (description, hint and current value). The optional texts are stored as plain nullable strings
 * and wrapped in Optional only when read. It round-trips through a Parcel and compares by all five
 * fields, treating two nulls as equal.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public class ConfigurableSecuritySettingItem implements Parcelable {

    public static final Parcelable.Creator<ConfigurableSecuritySettingItem> CREATOR
            = new Parcelable.Creator<ConfigurableSecuritySettingItem>() {
        public ConfigurableSecuritySettingItem createFromParcel(Parcel in) {
            return new ConfigurableSecuritySettingItem(in);
        }

        public ConfigurableSecuritySettingItem[] newArray(int size) {
            return new ConfigurableSecuritySettingItem[size];
        }
    };

    private String id;
    private String label;
    private String description;
    private String hint;
    private String value;

    public ConfigurableSecuritySettingItem(String id, String label, String description, String hint, String value) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.hint = hint;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Absent when no description was given; hint and value follow the same rule.
     */
    public Optional<String> getDescription() {
        return Optional.fromNullable(description);
    }

    public Optional<String> getHint() {
        return Optional.fromNullable(hint);
    }

    public Optional<String> getValue() {
        return Optional.fromNullable(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConfigurableSecuritySettingItem that = (ConfigurableSecuritySettingItem) o;

        // Each field check is null-aware: both null counts as equal, while exactly one null does
        // not.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            return false;
        }
        return value != null ? value.equals(that.value) : that.value == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, which keeps hashCode consistent with the null-aware equals.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in field order, and the Parcel constructor reads them back in the
        // same order. writeString keeps nulls, so absent optionals stay absent after the round
        // trip.
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.hint);
        dest.writeString(this.value);
    }

    protected ConfigurableSecuritySettingItem(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.description = in.readString();
        this.hint = in.readString();
        this.value = in.readString();
    }
}
