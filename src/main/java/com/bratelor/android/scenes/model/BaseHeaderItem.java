/*
 * Holds a header's title and nullable subtitle, and hands the subtitle out as an Optional. equals
 * and hashCode compare both fields null-safely and require the same concrete class. getHeaderKey,
 * by contrast, uses the title alone, so two headers that differ only in subtitle share a key but
 * are not equal.
 */
package com.bratelor.android.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * A section header of the scene lists: a title and an optional subtitle. Headers are told apart
 * by their title.
 */
public abstract class BaseHeaderItem implements Parcelable, Serializable {

    private final String title;
    private final String subtitle;

    protected BaseHeaderItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Optional<String> getSubtitle() {
        return Optional.fromNullable(subtitle);
    }

    protected String getHeaderKey() {
        // For example, the title "Kitchen" gives "header-Kitchen", and a null title gives
        // "header-null".
        return "header-" + title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseHeaderItem that = (BaseHeaderItem) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this same order.
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    /**
     * Subclasses rebuild their state through this, reading the parcel in the order writeToParcel
     * wrote it; a subtitle written as null comes back null.
     */
    protected BaseHeaderItem(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }
}
