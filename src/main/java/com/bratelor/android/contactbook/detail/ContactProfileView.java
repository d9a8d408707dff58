/*
 * Shows one contact profile as an icon, value and label row. The constructors inflate
 * view_contact_profile into this frame and keep its three child views, and showProfile fills them.
 * showProfile stores the profile before it calls getIcon, which reads that field to choose between
 * the SMS and the mail icon.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;

import fenrero.models.contactbook.ContactProfile;

@SuppressWarnings("unused")
public class ContactProfileView extends FrameLayout {

    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final TextView labelView;

    /**
     * Last profile passed to showProfile. It is null until then, so getIcon must only run after it
     * has been assigned.
     */
    private ContactProfile profile;

    public ContactProfileView(final Context context) {
        // The one- and two-argument constructors pass null attributes and style 0 to the
        // three-argument one, where the layout is inflated.
        this(context, null, 0);
    }

    public ContactProfileView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactProfileView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_contact_profile, this);
        // The inflated layout must contain iconView, valueView and labelView with these view
        // types. A missing id leaves the field null despite @NonNull.
        iconView = (ImageView) findViewById(R.id.iconView);
        valueView = (TextView) findViewById(R.id.valueView);
        labelView = (TextView) findViewById(R.id.labelView);
    }

    public void showProfile(@NonNull final ContactProfile profile) {
        this.profile = profile;
        iconView.setImageResource(getIcon());
        valueView.setText(profile.getValue());
        // An absent label becomes null, which clears any label text left from an earlier profile.
        labelView.setText(profile.getLabel().orNull());
    }

    @DrawableRes
    private int getIcon() {
        // Checked first because switching on a null enum throws NullPointerException. A null type
        // and every type other than SMS get the mail icon.
        if (profile.getDeliveryType() == null) {
            return R.drawable.ic_mail_outline_white_24dp;
        }

        switch (profile.getDeliveryType()) {
            case SMS:
                return R.drawable.ic_sms_white_24dp;
            default:
                return R.drawable.ic_mail_outline_white_24dp;
        }
    }
}
