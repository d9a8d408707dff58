/*
 * Immutable tip with a title, a body and an optional bold fragment of the body, which Android
 * components can pass around through Parcelable and plain Java serialization. The parcel
 * constructor and CREATOR rebuild it from the three strings writeToParcel wrote, read back in the
 * same order.
 */
package com.bratelor.android.coaching_tips.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CoachingTip implements Parcelable, Serializable {
    private final String titleText;
    private final String bodyText;
    private final String bodyBoldText;

    /**
     * Leaves bodyBoldText null, and the parcel round trip keeps it null, since writeString and
     * readString carry null through.
     */
    public CoachingTip(String titleText, String bodyText) {
        this(titleText, bodyText, null);
    }
    public CoachingTip(String titleText, String bodyText, String bodyBoldText) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bodyBoldText = bodyBoldText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getBodyBoldText() {
        return bodyBoldText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, body, bold must match the read order in the protected
        // constructor; swapping two lines would silently swap fields instead of failing.
        dest.writeString(titleText);
        dest.writeString(bodyText);
        dest.writeString(bodyBoldText);
    }

    protected CoachingTip(Parcel in) {
        titleText = in.readString();
        bodyText = in.readString();
        bodyBoldText = in.readString();
    }


    private static final long serialVersionUID = -4026649242470062828L;
    public static final Parcelable.Creator<CoachingTip> CREATOR = new Creator<CoachingTip>() {
        @Override
        public CoachingTip createFromParcel(Parcel source) {
            return new CoachingTip(source);
        }

        @Override
        public CoachingTip[] newArray(int size) {
            return new CoachingTip[size];
        }
    };
}
