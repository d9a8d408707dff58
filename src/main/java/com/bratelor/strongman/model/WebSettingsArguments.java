/*
 * Immutable display settings for the web view, an app type and a title flag, handed to
 * StrongmanActivity with each session. As a Parcelable it writes the app type as an ordinal, or -1
 * for null, then the flag as one byte. The Parcel constructor reads them back in that order.
 */
package com.bratelor.strongman.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.strongman.configuration.AppType;

public final class WebSettingsArguments implements Parcelable {
    private final AppType appType;
    private final boolean showTitle;

    public WebSettingsArguments(AppType appType, boolean showTitle) {
        this.appType = appType;
        this.showTitle = showTitle;
    }

    public AppType getAppType() {
        return this.appType;
    }

    public boolean isShowTitle() {
        return this.showTitle;
    }

    //region Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in writeToParcel's order, first the ordinal or -1, then the byte. Any nonzero byte
     * means the title is shown.
     */
    protected WebSettingsArguments(Parcel in) {
        int tmpAppType = in.readInt();
        this.appType = tmpAppType == -1 ? null : AppType.values()[tmpAppType];
        this.showTitle = in.readByte() != 0;
    }

    public static final Creator<WebSettingsArguments> CREATOR = new Creator<WebSettingsArguments>() {
        @Override
        public WebSettingsArguments createFromParcel(Parcel source) {
            return new WebSettingsArguments(source);
        }

        @Override
        public WebSettingsArguments[] newArray(int size) {
            return new WebSettingsArguments[size];
        }
    };

    /**
     * Writing GROOVY_SMART_APP with a shown title produces 1 and then the byte 1, and a null
     * appType writes -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appType == null ? -1 : this.appType.ordinal());
        dest.writeByte((byte) (this.showTitle ? 1 : 0));
    }

    //endregion
}
