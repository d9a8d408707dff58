/*
 * Shows one contact as a name and an avatar image; ContactAdapter sets the contact and loads the
 * avatar into the ImageView this view exposes.
 */
package com.bratelor.android.contactbook.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.contactbook.common.widget.ContactNameView;

import fenrero.models.contactbook.Contact;

public class ContactRowView extends FrameLayout {

    private final ContactNameView nameView;
    private final ImageView avatar;

    public ContactRowView(Context context) {
        // Each constructor leads to the three-argument one, which inflates the content into this
        // view and looks up both children.
        this(context, null, 0);
    }

    public ContactRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.content_contact_row_view, this);

        // These lookups depend on the inflate above; before it, the children do not exist.
        nameView = (ContactNameView) findViewById(R.id.name_view);
        avatar = (ImageView) findViewById(R.id.contact_avatar_iv);
    }

    public void setContact(Contact contact) {
        nameView.setContact(contact);
    }

    public void setAvatarResource(int resourceId) {
        avatar.setImageResource(resourceId);
    }

    public void resetAvatar() {
        // The same placeholder the adapter's Picasso request shows while loading.
        setAvatarResource(R.drawable.ic_avatar_placeholder);
    }

    public ImageView getAvatar() {
        return avatar;
    }
}
