/*
 * Binds one contact row inside a group. The base class first sets the checked state, the title and
 * the check listener. This subclass then disables rows for rejected contacts and picks an icon
 * from the delivery type.
 */
package com.bratelor.android.pages.contact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.pages.ConfigItemFactory;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.pages.grouped.GroupedOptionAdapter;
import com.bratelor.android.pages.grouped.SelectorGroupContactOptionView;

import java.util.List;

import fenrero.models.contactbook.ContactProfile;
import fenrero.models.smartapp.Options;

class ContactOptionAdapter extends GroupedOptionAdapter {
    private final Resources resources;
    private final ContactMetaDataAdapter contactMetaDataAdapter;


    public ContactOptionAdapter(Context context, List<Options> options, List<ConfigListItem> selectedItems, ConfigItemFactory factory, ContactMetaDataAdapter metaDataAdapter) {
        // The true flag makes the base class inflate the selector row layout rather than the plain
        // choice row.
        super(context, options, selectedItems, factory, metaDataAdapter, true);
        resources = context.getResources();
        contactMetaDataAdapter = metaDataAdapter;
    }

    @Override
    public void bindOption(final Options option, int position, View view) {
        super.bindOption(option, position, view);

        SelectorGroupContactOptionView contactView = (SelectorGroupContactOptionView) view;

        // super.bindOption has already attached the check listener. So when disableSelection
        // unchecks a checked box, the listener fires removeSelection and the contact is dropped
        // from the selection.
        if (contactMetaDataAdapter.isRejected(option)) {
            contactView.disableSelection();
            contactView.setCaption(resources.getString(R.string.pages_features_caption_contact_rejected));
        } else {
            // Both branches set the enabled state and the caption explicitly, so the row never
            // keeps what an earlier bind gave it.
            contactView.enableSelection();
            contactView.setCaption("");
        }

        ContactProfile.DeliveryType deliveryType = contactMetaDataAdapter.getDeliveryType(option);
        // Only SMS gets the SMS icon. Every other delivery type falls to the default branch and
        // shows the email icon.
        switch (deliveryType) {
            case SMS:
                contactView.setIconResource(R.drawable.ic_contact_sms);
                break;
            default:
                contactView.setIconResource(R.drawable.ic_contact_email);
        }
    }
}
