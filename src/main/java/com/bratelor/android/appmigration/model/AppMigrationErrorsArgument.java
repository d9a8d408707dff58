/*
 * Parcelable argument holding a list of error strings, a title and an optional FAQ address. The
 * Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.bratelor.android.appmigration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

public class AppMigrationErrorsArgument implements Parcelable {

    private final List<String> errors;
    private final String title;
    private final String faqUrl;


    public AppMigrationErrorsArgument(List<String> errors, String title, String faqUrl) {
        this.errors = errors;
        this.title = title;
        this.faqUrl = faqUrl;
    }


    public List<String> getErrors() {
        return errors;
    }


    public String getTitle() {
        return title;
    }


    /**
     * A null faqUrl becomes Optional.absent, letting callers skip the link without a null check.
     */
    public Optional<String> getFaqUrl() {
        return Optional.fromNullable(faqUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList pairs with createStringArrayList, which rebuilds the list as a new
        // ArrayList. A null list is written as a null marker and reads back as null.
        dest.writeStringList(this.errors);
        dest.writeString(this.title);
        dest.writeString(this.faqUrl);
    }


    protected AppMigrationErrorsArgument(Parcel in) {
        this.errors = in.createStringArrayList();
        this.title = in.readString();
        this.faqUrl = in.readString();
    }


    public static final Parcelable.Creator<AppMigrationErrorsArgument> CREATOR = new Parcelable.Creator<AppMigrationErrorsArgument>() {
        public AppMigrationErrorsArgument createFromParcel(Parcel source) {
            return new AppMigrationErrorsArgument(source);
        }


        public AppMigrationErrorsArgument[] newArray(int size) {
            return new AppMigrationErrorsArgument[size];
        }
    };
}
