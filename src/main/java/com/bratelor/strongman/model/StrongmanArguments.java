/*
 * Immutable launch arguments in one of two forms, fixed by which public constructor runs. The
 * SMART_APP form has an app id and version; the INSTALLED_SMART_APP form has an installed app id.
 * The other form's fields are null and appear as absent Optionals. argumentsType decides which
 * query StrongmanSdkManager.buildQuery builds. Parceling stores enums as ordinals, with -1 for
 * null.
 */
package com.bratelor.strongman.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.bratelor.strongman.configuration.AppType;

public class StrongmanArguments implements Parcelable {
    private final String appId;
    private final AppType appType;
    private final String appVersionId;
    private final String installedAppId;
    private final String locationId;
    private final Theme theme;
    private final StrongmanArgumentsType argumentsType;

    /**
     * Marks the arguments SMART_APP and leaves installedAppId null. The ids are not checked, but
     * buildQuery later calls get() on appId and appVersionId.
     */
    public StrongmanArguments(String locationId,
                              String appId,
                              String appVersionId,
                              AppType appType,
                              Theme theme) {
        this.argumentsType = StrongmanArgumentsType.SMART_APP;

        this.locationId = locationId;
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.appType = appType;
        this.installedAppId = null;

        // A null theme falls back to BRATELOR. Only the Parcel constructor can produce a null
        // theme.
        this.theme = theme != null ? theme : Theme.BRATELOR;
    }

    /**
     * Marks the arguments INSTALLED_SMART_APP and leaves appId and appVersionId null, so their
     * getters return absent Optionals.
     */
    public StrongmanArguments(String locationId,
                              String installedAppId,
                              AppType appType,
                              Theme theme) {
        this.argumentsType = StrongmanArgumentsType.INSTALLED_SMART_APP;

        this.locationId = locationId;
        this.installedAppId = installedAppId;
        this.appType = appType;
        this.appId = null;
        this.appVersionId = null;

        this.theme = theme != null ? theme : Theme.BRATELOR;
    }

    public AppType getAppType() {
        return appType;
    }

    /**
     * fromNullable yields an absent Optional for a null field instead of throwing.
     */
    public Optional<String> getInstalledAppId() {
        return Optional.fromNullable(installedAppId);
    }

    public String getLocationId() {
        return locationId;
    }

    public Optional<String> getAppId() {
        return Optional.fromNullable(appId);
    }

    public Optional<String> getAppVersionId() {
        return Optional.fromNullable(appVersionId);
    }

    /**
     * Get the {@link StrongmanArgumentsType} for these arguments.
     *
     * @return the {@link StrongmanArgumentsType} of the arguments.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public StrongmanArgumentsType getArgumentsType() {
        return argumentsType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order appType, installedAppId, locationId, appId, appVersionId, argumentsType,
        // theme must match the Parcel constructor's reads. Each enum is written as its ordinal,
        // for example 1 for GROOVY_SMART_APP, so reordering enum constants changes what stored
        // parcels decode to.
        dest.writeInt(this.appType == null ? -1 : this.appType.ordinal());
        dest.writeString(this.installedAppId);
        dest.writeString(this.locationId);
        dest.writeString(this.appId);
        dest.writeString(this.appVersionId);
        dest.writeInt(this.argumentsType == null ? -1 : this.argumentsType.ordinal());
        dest.writeInt(this.theme != null ? this.theme.ordinal() : -1);
    }

    /**
     * Reverses writeToParcel field by field. Unlike the public constructors, it keeps a -1 theme
     * as null rather than BRATELOR.
     */
    private StrongmanArguments(Parcel in) {
        int tmpAppType = in.readInt();
        this.appType = tmpAppType == -1 ? null : AppType.values()[tmpAppType];
        this.installedAppId = in.readString();
        this.locationId = in.readString();
        this.appId = in.readString();
        this.appVersionId = in.readString();
        int tmpArgumentsType = in.readInt();
        this.argumentsType = tmpArgumentsType == -1 ? null : StrongmanArgumentsType.values()[tmpArgumentsType];
        int tmpTheme = in.readInt();
        this.theme = tmpTheme == -1 ? null : Theme.values()[tmpTheme];
    }

    /**
     * Its ordinals are written to parcels, so the constant order is part of the stored format.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public enum StrongmanArgumentsType {
        INSTALLED_SMART_APP,
        SMART_APP
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<StrongmanArguments> CREATOR =
        new Parcelable.Creator<StrongmanArguments>() {

        @Override
        public StrongmanArguments createFromParcel(Parcel source) {
            return new StrongmanArguments(source);
        }

        @Override
        public StrongmanArguments[] newArray(int size) {
            return new StrongmanArguments[size];
        }
    };

    public enum Theme {
        BRATELOR,
        SAMSUNG
    }
}
